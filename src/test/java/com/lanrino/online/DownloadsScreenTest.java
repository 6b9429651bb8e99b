package com.lanrino.online;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.ViewIds;

/** A download started on the app's Fetch shows in Downloads and runs to Done; the switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    @Test
    public void completedDownloadShowsInDownloads() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/shown.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 50_000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[50_000]);
            }
        });
        server.start();
        try {
            Downloads screen = Robolectric.buildActivity(Downloads.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/shown.mp4";
            screen.fetch.c(new a8.m_2(url, "Downloads/shown.mp4"), r -> { }, e -> { });
            RecyclerView list = screen.findViewById(ViewIds.downloadListRecylerView);
            DownloadsTest.waitFor(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                View row = list.getChildCount() > 0 ? list.getChildAt(0) : null;
                return row != null && "Done".contentEquals(((TextView) row.findViewById(ViewIds.status)).getText());
            });
            assertEquals("shown.mp4", ((TextView) list.getChildAt(0).findViewById(ViewIds.titleText)).getText().toString());

            // The settings switch (Wi-Fi only) is kept under "networkSwitch"
            screen.findViewById(ViewIds.settingItem).performClick();
            screen.settingSwitch.setChecked(true);
            assertTrue(screen.getSharedPreferences("SharedPreferences", 0).getBoolean("networkSwitch", false));
        } finally {
            server.stop(0);
        }
    }
}
