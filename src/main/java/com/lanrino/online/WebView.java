/*
 * Shows one web page full screen: the layout's WebView gets JavaScript turned on, a plain
 * WebViewClient, and loads the URL from the intent's "URL" extra.
 */
package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * The in-app browser: shows the page named by the extra "URL".
 */
public class WebView extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_view);
        android.webkit.WebView webView = findViewById(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links clicked in the page would be handed to an outside browser
        // app instead of loading here.
        webView.setWebViewClient(new android.webkit.WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
