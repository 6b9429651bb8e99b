package com.lanrino.online;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.ui2.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.ViewIds;

/** A download started from a movie's details page runs to Done and shows in Downloads; the switch is kept; a paused screen lets go of its listener. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    @Test
    public void downloadFromDetailsShowsInDownloads() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", 1);
            MovieDetails details = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
            DownloadsTest.waitFor(() -> details.linksLoaded);
            // movie 1 is free and downloadable: the first play link is downloaded
            details.findViewById(ViewIds.Download_Btn).performClick();

            org.robolectric.android.controller.ActivityController<Downloads> controller = Robolectric.buildActivity(Downloads.class).setup();
            Downloads screen = controller.get();
            RecyclerView list = screen.findViewById(ViewIds.downloadListRecylerView);
            DownloadsTest.waitFor(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                View row = list.getChildCount() > 0 ? list.getChildAt(0) : null;
                return row != null && "Done".contentEquals(((TextView) row.findViewById(ViewIds.status)).getText());
            });
            assertEquals("River Run.mp4", ((TextView) list.getChildAt(0).findViewById(ViewIds.titleText)).getText().toString());
            // the whole file the stand-in serves (a one-second WAV) is in the app's downloads
            byte[] file = java.nio.file.Files.readAllBytes(new java.io.File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                    screen.getString(app.ui2.StringResources.app_name) + "/River Run.mp4").toPath());
            assertEquals(44 + 16000, file.length);
            assertEquals("RIFF", new String(file, 0, 4, "US-ASCII"));
            // its play button hands the file to a video player through the app's file provider
            list.getChildAt(0).findViewById(ViewIds.actionButton).performClick();
            Intent play = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals("content://com.lanrino.online.downloads/downloads/" + screen.getString(app.ui2.StringResources.app_name)
                    + "/River%20Run.mp4", play.getData().toString());

            // The settings switch (Wi-Fi only) is kept under "networkSwitch"
            screen.findViewById(ViewIds.settingItem).performClick();
            screen.settingSwitch.setChecked(true);
            assertTrue(screen.getSharedPreferences("SharedPreferences", 0).getBoolean("networkSwitch", false));

            // a paused screen's listener leaves the shared downloader, and comes back on resume
            java.util.Set<?> listeners = download.ApiConfig.getInstance().listenerCoordinator.listeners;
            controller.pause();
            assertFalse(listeners.contains(screen.fetchListener));
            controller.resume();
            assertTrue(listeners.contains(screen.fetchListener));
        } finally {
            server.stop();
        }
    }
}
