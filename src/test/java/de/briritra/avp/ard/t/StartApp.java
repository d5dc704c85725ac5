/*
 * Runs the app's launch path under Robolectric. launch clears the log, builds MainActivity2, then
 * polls for the next started activity while pumping the main looper, and builds that activity from
 * the captured intent. print describes the game's letters and rows, the web view's URL, or the
 * text of any other screen's first content child.
 */
package de.briritra.avp.ard.t;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start in Robolectric: launches MainActivity2 twice on one install, as a user would,
 * and prints each screen it opens and what that screen shows. Run it with the README's start
 * command; the tests use its {@link #launch()}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Firestore stand-in data: " + System.getProperty("firestore.data", "stubs/firestore.json"));
        // Two launches on one install show the first-run path and then what a repeat start does.
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            launch();
        }
    }

    /** Starts MainActivity2, runs it until it opens the next screen, and starts that screen. */
    static Activity launch() throws Exception {
        // Clearing first makes the Firestore lines printed below, and LaunchTest's empty-log
        // check, cover this launch alone.
        ShadowLog.clear();
        long begin = SystemClock.uptimeMillis();
        Activity launcher = Robolectric.buildActivity(MainActivity2.class).setup().get();
        print(launcher);
        Intent next;
        // Up to 500 rounds of 10 ms sleep, about five seconds, before failing; sleeping lets
        // background work progress and runToNextTask runs what it posts back to the main looper.
        for (int i = 0; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            if (i == 500) {
                throw new AssertionError("MainActivity2 opened no screen");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseFirestore")) {
            System.out.println("  Firestore stand-in: " + item.msg);
        }
        System.out.printf("  after %.1f s it opens:%n", (SystemClock.uptimeMillis() - begin) / 1000.0);
        // Building from the intent itself passes its extras, such as the keyLink that BallActivity
        // reads.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print(screen);
        return screen;
    }

    private static void print(Activity activity) {
        StringBuilder shows = new StringBuilder();
        if (activity instanceof MainActivity) {
            MainActivity game = (MainActivity) activity;
            shows.append("letters ").append(game.level.word).append(", words:");
            ViewGroup rows = game.binding.containerWordview;
            for (int i = 0; i < rows.getChildCount(); i++) {
                shows.append(" [").append(((TextView) rows.getChildAt(i).findViewById(R.id.gamewordview)).getText()).append("]");
            }
        } else if (activity instanceof BallActivity) {
            shows.append("web view loading ").append(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        } else {
            // Any other screen must have a TextView as its first content child, or the cast
            // throws.
            shows.append('"').append(((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText()).append('"');
        }
        System.out.println("  " + activity.getClass().getSimpleName() + ": " + shows);
    }
}
