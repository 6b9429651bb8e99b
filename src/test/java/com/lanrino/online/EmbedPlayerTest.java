/*
 * Checks that EmbedPlayer's WebViewClient answers a request to a host in its block rules with a
 * plain-text response, and leaves a request for its own page's host alone.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmbedPlayerTest {

    /**
     * Builds a bare GET request for url, with no headers, gesture or redirect, and not for the
     * main frame. It is enough to call shouldInterceptRequest directly.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void hostFromTheRulesIsBlocked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedPlayer.class)
                .putExtra("url", "http://127.0.0.1:1/embed/1");
        EmbedPlayer player = Robolectric.buildActivity(EmbedPlayer.class, intent).setup().get();
        // The shadow hands back the client that the activity installed on its WebView.
        WebViewClient client = shadowOf(player.webView).getWebViewClient();

        WebResourceResponse blocked = client.shouldInterceptRequest(player.webView, request("https://ads.blocked.test/banner.js"));
        assertNotNull(blocked);
        assertEquals("text/plain", blocked.getMimeType());
        // A null result tells the WebView to load the request normally, so the script from the
        // page's own host is not intercepted.
        assertNull(client.shouldInterceptRequest(player.webView, request("http://127.0.0.1:1/embed/player.js")));
    }
}
