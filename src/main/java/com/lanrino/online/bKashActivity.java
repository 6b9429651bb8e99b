package com.lanrino.online;

import android.webkit.WebView;

import com.lanrino.online.utils.BaseActivity;

/**
 * Shell of the bKash payment screen: the fields its web page client reads. The screen itself is
 * the payments area's.
 */
public class bKashActivity extends BaseActivity {
    public static int state;
    public String appKey;
    public String appSecret;
    public String username;
    public String password;
    public Object token;
    public Object paymentRequest;
    public WebView webView;
}
