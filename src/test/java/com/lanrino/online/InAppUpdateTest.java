/*
 * Follows a first launch on which the server reports a newer version. The path runs through the
 * splash, the onboarding pages, the update screen, the download of the new package into the app's
 * files and the install intent, then back to Home. The server runs on a temporary copy of the
 * default data file with app_settings.version_code raised, so the default file is left unchanged.
 * clearSettings runs before and after the test to drop the remoteconfig.file property and
 * FileProvider's cached roots.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import app.ui2.Launch;
import app.ui2.StringResources;
import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @Before
    @After
    public void clearSettings() throws Exception {
        // Cleared at both ends, so no test starts with the property left set by another.
        System.clearProperty("remoteconfig.file");
        // FileProvider keeps each authority's roots in a static cache, which outlives a test here while each
        // test has a files folder of its own: it is emptied around this test, as a new process starts empty
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection must make it accessible before it can be read and
        // cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenOnTheFirstRun() throws Exception {
        // the stand-in's data with a newer version than the app's (27)
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(ApiServer.defaultDataFile().toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The value is written as the string "28", one above the app's 27, so that it is newer and
        // Splash sends the first run to the update screen.
        data.getAsJsonObject("app_settings").addProperty("version_code", "28");
        // A temporary copy, removed when the JVM exits.
        File dataFile = File.createTempFile("api_data", ".json");
        dataFile.deleteOnExit();
        Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        ApiServer server = ApiServer.start(dataFile, 0);
        try {
            // Called before Splash is built below, since the splash reads the settings that carry
            // version_code.
            server.pointRemoteConfig();
            // The package's launch intent starts Splash as the launcher would.
            Intent launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.lanrino.online");
            ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();
            // the first run's onboarding pages, swiped to the last
            ViewPager pager = splash.get().findViewById(ViewIds.jalbeDor);
            Launch.waitFor(() -> pager.getVisibility() == View.VISIBLE);
            // Moves to pages 1, 2 and 3 in turn without animation, ending on index 3, the last
            // page. A 100 ms settle after each move lets the pager react.
            for (int page = 1; page <= 3; page++) {
                pager.setCurrentItem(page, false);
                Launch.settle(() -> false, 100);
            }
            Launch.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(InAppUpdate.class.getName(), next.getComponent().getClassName());
            // The splash is paused before the update screen is built from its intent.
            splash.pause();

            InAppUpdate screen = Robolectric.buildActivity(InAppUpdate.class, next).setup().get();
            RecyclerView whatsNew = screen.findViewById(ViewIds.Whats_New_Recycleview);
            // Two "what's new" entries, from the server's data.
            assertEquals(2, whatsNew.getAdapter().getItemCount());

            screen.findViewById(ViewIds.installBtn).performClick();
            // The cancel button appears once the install button starts the download.
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.cancelBtn).getVisibility());
            TextView status = screen.findViewById(ViewIds.status);
            // The status text is the signal that the download has finished.
            Launch.waitFor(() -> status.getText().toString().equals("Download complete"));

            // the new version's file, as the stand-in serves it (an empty zip)
            String name = screen.getString(StringResources.app_name);
            String label = screen.getApplicationInfo().loadLabel(screen.getPackageManager()).toString();
            File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + "/Update/" + label + ".apk");
            byte[] apk = Files.readAllBytes(file.toPath());
            // An empty ZIP archive is 22 bytes, its end record alone, and it begins with the 'P'
            // of its "PK" signature. So this checks that the whole file served arrived.
            assertEquals(22, apk.length);
            assertEquals('P', apk[0]);
            assertEquals("100%", ((TextView) screen.findViewById(ViewIds.progressTextView)).getText().toString());
            // it is handed to the installer through the app's file provider
            Intent install = shadowOf(screen).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Name and label go through Uri.encode because the content URI holds them
            // percent-encoded, for example a space as %20.
            assertEquals("content://com.lanrino.online.downloads/downloads/" + Uri.encode(name) + "/Update/" + Uri.encode(label) + ".apk",
                    install.getData().toString());

            // back goes on to Home
            screen.getOnBackPressedDispatcher().onBackPressed();
            // Back starts Home and finishes the update screen.
            assertEquals(Home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            server.stop();
        }
    }
}
