/*
 * Shows an embedded page full-screen in landscape. onCreate sets the window flags, then reads the
 * page address from the "url" extra, the stored embed error text and a rule list from a raw
 * resource. It then loads the address in a WebView. The error text and the rule list sit in public
 * fields, and both are filled before the WebView and its PaymentWebClient (given this activity)
 * are set up.
 */
package com.lanrino.online;

import app.ads.PaymentWebClient;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.lanrino.online.utils.BaseActivity;

import content.ContextHelper;

import display.CutoutHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.text.StringEscapeUtils;

public class EmbedPlayer extends BaseActivity {

    public WebView webView;
    public String url;
    public String embedErrorCode = "";

    /**
     * Holds the raw rule file as read, with "\n" after each line; for example, the lines "a" and
     * "b" give "a\nb\n".
     */
    public StringBuilder adBlockRules;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the config asks for it, FLAG_SECURE keeps the window out of screenshots and off
        // non-secure displays.
        if (app.ui2.AppConfig.flagSecure){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Display cutouts exist from Android P on, so only there are the window attributes passed
        // to CutoutHelper.configure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
             CutoutHelper.configure(lp);
        }

        // Hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These window requests come before setContentView, because Android throws if
        // requestWindowFeature is called after content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextHelper.getColor(this, app.ui2.Colors.black));

        setContentView(app.ui2.LayoutResources.activity_embed_player);

        // getExtras() is used without a check, so the activity expects to be started with a "url"
        // extra.
        url = getIntent().getExtras().getString("url");
        try {
            // unescapeHtml4 turns entities back into characters, e.g. "&lt;b&gt;" becomes "<b>".
            embedErrorCode = StringEscapeUtils.unescapeHtml4(config.LiveTvSearchRequest.prefs(this).getString("embed_error_code"));
        }catch (Exception e){
            // keep the empty default error code
        }

        adBlockRules = new StringBuilder();
        InputStream inputStream = getResources().openRawResource(
                app.ui2.DrawableResources.adblockserverlist);

        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));

        if (inputStream != null) {
            try {
                // Reading ends when readLine returns null at the end of the stream. An IOException
                // keeps what was read so far, and the reader is closed in either case.
                for (String line; (line = bufferedReader.readLine()) != null; ) {
                    adBlockRules.append(line).append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        webView =  findViewById(app.ui2.ViewIds.webview);
        webView.setWebViewClient(new PaymentWebClient(this ));

        String ua = System.getProperty("http.agent");
        webView.getSettings().setUserAgentString(ua);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);

    }

}
