/*
 * Checks two download paths that start from a movie's details page. In the first, a download fails
 * and is retried from the Downloads list. In the second, the Downloads setting is switched on
 * while only mobile data is up, so the download is held, then finishes once the switch is off.
 * Anonymous FetchListener objects record callbacks as short strings in an events list, and waitFor
 * polls until the expected string appears. The server's request log shows whether the media file
 * was ever fetched.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.fetch.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.fetch.DownloadStatus;
import app.ui2.Launch;
import app.ui2.ViewIds;

/** Wi-Fi only, set in Downloads' settings, holds a download from a details screen while there is no Wi-Fi; a failed download's button retries it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /** Launch.waitFor with 10 s, for downloads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10,000 ms and then asserts the condition itself, so a timeout fails here
        // with "timed out" rather than at a later, less clear line.
        Launch.settle(done, 10_000);
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Fills list from the result handed to the callback. The one-element array lets the lambda set
     * a flag, since captured locals must be effectively final. waitFor returns only after that
     * flag is set, so the list is complete when returned.
     */
    List<h_2> downloads(v_2 fetch) throws InterruptedException {
        List<h_2> list = new ArrayList<>();
        boolean[] got = {false};
        fetch.c.b(new com.tonyodev.fetch2.fetch.n_2(fetch, result -> {
            // Unchecked cast: the result is taken to be a list of h_2 records.
            list.addAll((List<h_2>) result);
            got[0] = true;
        }));
        waitFor(() -> got[0]);
        return list;
    }

    @Test
    public void aFailedDownloadsButtonRetriesIt() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            // movie 1's first link points at an address the server doesn't serve
            server.data().getAsJsonArray("movies").get(0).getAsJsonObject().getAsJsonArray("play_links").get(0)
                    .getAsJsonObject().addProperty("url", server.url + "missing.mp4");
            // Only queued and failed are recorded; the interface's other callbacks keep their
            // default bodies.
            List<String> events = new ArrayList<>();
            download.ApiConfig.getInstance().a(new FetchListener() {
                @Override
                public void onQueued(h_2 download) {
                    events.add("queued");
                }

                @Override
                public void onError(h_2 download) {
                    events.add("failed");
                }
            });
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", 1);
            MovieDetails details = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
            // The button is tapped only once the page reports its links loaded, so the rewritten
            // missing.mp4 link is the one downloaded.
            waitFor(() -> details.linksLoaded);
            details.findViewById(ViewIds.Download_Btn).performClick();
            // Waits for the failure before opening Downloads, so the row listed there is the
            // failed download.
            waitFor(() -> events.contains("failed"));

            Downloads screen = Robolectric.buildActivity(Downloads.class).setup().get();
            RecyclerView list = screen.findViewById(ViewIds.downloadListRecylerView);
            waitFor(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return list.getChildCount() > 0;
            });
            // Cleared so that a "queued" left from the first attempt cannot satisfy the next wait;
            // only a queue after the button tap counts.
            events.clear();
            list.getChildAt(0).findViewById(ViewIds.actionButton).performClick();
            waitFor(() -> events.contains("queued"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void wifiOnlyWithoutWifiHoldsItQueued() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reports an active, connected mobile network (TYPE_MOBILE), so the app sees no Wi-Fi.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
            v_2 fetch = download.ApiConfig.getInstance();
            List<String> events = new ArrayList<>();
            fetch.a(new FetchListener() {
                @Override
                public void onWaitingNetwork(h_2 download) {
                    events.add("waiting");
                }

                @Override
                public void onCompleted(h_2 download) {
                    events.add("completed");
                }
            });
            Downloads screen = Robolectric.buildActivity(Downloads.class).setup().get();
            screen.findViewById(ViewIds.settingItem).performClick();
            // The switch is turned on before the download is tapped, so the download starts under
            // the Wi-Fi only rule.
            screen.settingSwitch.setChecked(true);

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", 1);
            MovieDetails details = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
            waitFor(() -> details.linksLoaded);
            details.findViewById(ViewIds.Download_Btn).performClick();
            waitFor(() -> events.contains("waiting"));
            // A short pause after the waiting callback lets any request that does go out reach the
            // server log before the log is checked.
            Thread.sleep(300);
            // The first stored download is still QUEUED, and the media file was never requested.
            assertEquals(DownloadStatus.QUEUED, downloads(fetch).get(0).x());
            assertFalse(server.log.contains("GET /media/m1_720.mp4"));

            // any network again: it goes on and completes
            screen.settingSwitch.setChecked(false);
            // With the switch off again, the held download goes on over mobile data, and the log
            // then shows the file fetched.
            waitFor(() -> events.contains("completed"));
            assertTrue(server.log.contains("GET /media/m1_720.mp4"));
        } finally {
            server.stop();
        }
    }
}
