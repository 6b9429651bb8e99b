package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.StringResources;
import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @Test
    public void updateButtonDownloadsTheNewVersion() throws Exception {
        byte[] apk = new byte[150_000];
        Arrays.fill(apk, (byte) 7);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppUpdate.class)
                    .putExtra("downloadUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk")
                    .putStringArrayListExtra("whatsNew", new ArrayList<>(Arrays.asList("Faster player", "Downloads")));
            InAppUpdate screen = Robolectric.buildActivity(InAppUpdate.class, intent).setup().get();
            RecyclerView whatsNew = screen.findViewById(ViewIds.Whats_New_Recycleview);
            assertEquals(2, whatsNew.getAdapter().getItemCount());

            screen.findViewById(ViewIds.installBtn).performClick();
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.cancelBtn).getVisibility());
            TextView status = screen.findViewById(ViewIds.status);
            DownloadsTest.waitFor(() -> status.getText().toString().startsWith("Download"));
            DownloadsTest.waitFor(() -> !status.getText().toString().startsWith("Downloading "));

            String name = screen.getString(StringResources.app_name);
            File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    name + "/Update/" + screen.getApplicationInfo().loadLabel(screen.getPackageManager()) + ".apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertEquals("100%", ((TextView) screen.findViewById(ViewIds.progressTextView)).getText().toString());
            // The finished file is handed to the installer
            Intent install = shadowOf(screen).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            server.stop(0);
        }
    }
}
