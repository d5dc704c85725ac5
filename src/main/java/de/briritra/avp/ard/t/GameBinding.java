/*
 * Holds the views of the game layout in fields so callers reach them without repeated lookups.
 * inflate creates the layout with no parent and passes its root to bind, which casts that root to
 * LinearLayout and finds the word container, the message view and the word circle by id.
 */
package de.briritra.avp.ard.t;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The view binding of layout/game.xml, written in the form of a generated one. */
public final class GameBinding {
    private final LinearLayout rootView;
    public final LinearLayout containerWordview;
    public final TextView messageView;
    public final WordCircleView wordCircleView;

    private GameBinding(LinearLayout rootView, LinearLayout containerWordview, TextView messageView,
            WordCircleView wordCircleView) {
        this.rootView = rootView;
        this.containerWordview = containerWordview;
        this.messageView = messageView;
        this.wordCircleView = wordCircleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static GameBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.game, null, false));
    }

    /**
     * A view missing from the layout leaves its field null, and a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static GameBinding bind(View rootView) {
        return new GameBinding((LinearLayout) rootView, rootView.findViewById(R.id.containerWordview),
                rootView.findViewById(R.id.messageView), rootView.findViewById(R.id.wordCircleView));
    }
}
