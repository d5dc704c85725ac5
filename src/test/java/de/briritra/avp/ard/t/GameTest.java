/*
 * Robolectric tests of the game screen that drive WordCircleView with synthetic touch events and
 * check the message view, the word rows, the found flags and the completion toast. open builds a
 * fresh MainActivity for each test and draws the circle once on a bitmap of its size, which sets
 * each tile's position. touch then presses down on the first letter's tile and moves over the
 * rest, and release lifts the pointer to end the drag.
 */
package de.briritra.avp.ard.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PathMeasure;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity game;
    private WordCircleView circle;

    @Before
    public void open() {
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        circle = game.binding.wordCircleView;
        // Without this draw every Letter.position stays null and touch would throw
        // NullPointerException.
        circle.draw(new Canvas(Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Touches the drawn tile of each letter in turn: down on the first, moves over the rest. */
    private void touch(String letters) {
        for (int i = 0; i < letters.length(); i++) {
            // Every tile carrying the wanted letter gets the event, so a letter repeated on the
            // circle would send more than one event.
            for (Object tile : circle.mTiles) {
                Letter letter = (Letter) tile;
                if (letter.letter == letters.charAt(i)) {
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
                    circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, letter.position.x, letter.position.y, 0));
                }
            }
        }
    }

    private void release() {
        // Only the action matters here; the tests expect the release to end the selection wherever
        // it happens.
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private String row(int index) {
        return ((TextView) game.binding.containerWordview.getChildAt(index).findViewById(R.id.gamewordview)).getText().toString();
    }

    @Test
    public void dragOverAWordRevealsItsRowAndMarksItFound() {
        touch("RAT");
        assertEquals("RAT", game.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, game.binding.messageView.getVisibility());
        release();
        assertEquals(View.GONE, game.binding.messageView.getVisibility());
        assertEquals("RAT", row(0));
        assertTrue(game.level.words.get(0).found);
        assertEquals("_ _ _ _", row(1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragThatSpellsNoWordChangesNothing() {
        touch("SAT");
        release();
        assertEquals("_ _ _", row(0));
        assertFalse(game.level.words.get(0).found || game.level.words.get(1).found);
    }

    @Test
    public void dragBackOntoThePreviousTileDropsTheLastLetter() {
        // The drag goes R, A, S, back onto A, then T; returning to the tile before the last drops
        // S, leaving RAT.
        touch("RASAT");
        release();
        assertEquals("RAT", row(0));
    }

    @Test
    public void redrawingKeepsOneCircleInThePath() {
        circle.draw(new Canvas(Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888)));
        // nextContour returning false means the path holds a single contour, so the second draw
        // did not append another circle.
        assertFalse(new PathMeasure(circle.mCirclePath, false).nextContour());
    }

    @Test
    public void findingTheLastWordCompletesTheLevel() {
        touch("STAR");
        release();
        assertNull(ShadowToast.getTextOfLatestToast());
        touch("RAT");
        release();
        assertEquals("Level Completed", ShadowToast.getTextOfLatestToast());
    }
}
