package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.fetch.v_2;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.fetch.DownloadStatus;

/** Downloads through the Fetch that App configures at start, from a file served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    static final byte[] FILE = new byte[300_000];
    HttpServer server;
    final AtomicInteger requests = new AtomicInteger();
    String url;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < FILE.length; i++) FILE[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/movie.mp4", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, FILE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(FILE);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/movie.mp4";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    List<h_2> downloads(v_2 fetch) throws InterruptedException {
        List<h_2> list = new ArrayList<>();
        boolean[] got = {false};
        fetch.c.b(new com.tonyodev.fetch2.fetch.n_2(fetch, result -> {
            list.addAll((List<h_2>) result);
            got[0] = true;
        }));
        waitFor(() -> got[0]);
        return list;
    }

    @Test
    public void downloadStartedAsDetailsDoRunsToCompleted() throws Exception {
        v_2 fetch = download.ApiConfig.getInstance();
        List<DownloadStatus> seen = new ArrayList<>();
        fetch.a(new FetchListener() {
            @Override
            public void onCompleted(h_2 download) {
                seen.add(download.x());
            }
        });
        // As a details screen starts one
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        app.ui4.DownloadManager.startDownload(screen, screen.findViewById(android.R.id.content), "movie", "mp4", url, "");
        waitFor(() -> !seen.isEmpty());

        h_2 download = downloads(fetch).get(0);
        assertEquals(DownloadStatus.COMPLETED, download.x());
        assertEquals(100, download.v());
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                screen.getString(app.ui2.StringResources.app_name) + "/movie.mp4");
        assertEquals(file.getPath(), download.m());
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void wifiOnlyWithoutWifiHoldsItQueued() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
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
        fetch.e(a8.h_2.WIFI_ONLY);
        fetch.c(new a8.m_2(url, "Downloads/wifi.mp4"), r -> { }, e -> { });
        waitFor(() -> events.contains("waiting"));
        Thread.sleep(300);
        assertEquals(DownloadStatus.QUEUED, downloads(fetch).get(0).x());
        assertEquals(0, requests.get());

        // Any network again: it goes on and completes
        fetch.e(a8.h_2.ALL);
        waitFor(() -> events.contains("completed"));
        assertEquals(1, requests.get());
    }
}
