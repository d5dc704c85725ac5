/*
 * End-to-end launch tests: each writes the settings document to a temporary JSON file, points the
 * firestore.data property at it, and lets StartApp.launch start MainActivity2 and then the screen
 * it opens. The game opens when map is false or no link is given; with map true and a link, the
 * opened screen's web view loads that link.
 */
package de.briritra.avp.ard.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.webkit.WebView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity launchWith(String settings) throws Exception {
        File data = folder.newFile();
        Files.write(data.toPath(), ("{\"settings\": {\"app\": " + settings + "}}").getBytes("UTF-8"));
        // The Firestore stub reads this property anew on every get, so each test sees only its own
        // file.
        System.setProperty("firestore.data", data.getPath());
        return StartApp.launch();
    }

    @Test
    public void mapFalseOpensTheGame() throws Exception {
        assertTrue(launchWith("{\"map\": \"false\", \"link\": \"https://example.org/\"}") instanceof MainActivity);
    }

    @Test
    public void noLinkOpensTheGame() throws Exception {
        assertTrue(launchWith("{\"map\": \"true\"}") instanceof MainActivity);
    }

    @Test
    public void aLinkOpensInTheWebViewAndTheSecondLaunchReusesItAtOnce() throws Exception {
        String link = "https://example.org/play?id=7";
        Activity screen = launchWith("{\"map\": \"true\", \"link\": \"" + link + "\"}");
        assertEquals(link, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());

        long before = SystemClock.uptimeMillis();
        screen = StartApp.launch();
        // The second launch must finish within two seconds and log no Firestore read, showing the
        // stored link is reused.
        assertTrue(SystemClock.uptimeMillis() - before < 2000);
        assertTrue(ShadowLog.getLogsForTag("FirebaseFirestore").isEmpty());
        assertEquals(link, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
