package com.lanrino.online;

import android.webkit.WebView;

import com.lanrino.online.utils.BaseActivity;

/**
 * The bKash payment screen for the plan in extra "id": merchant settings, the plan's fields, and
 * the payment page's web view.
 */
public class bKashActivity extends BaseActivity {
    public static int state;
    public Object token;
    public WebView webView;
    public android.view.View paymentView;
    public android.view.View rootView;
    public int planId;
    public int userId;
    public String merchantKey = "";
    public String merchantSecret = "";
    public String merchantUser = "";
    public String merchantPassword = "";
    // 0 is sandbox, any other value live.
    public int environment;
    public String paymentJson;
    public String planName;
    public int planTime;
    public int planAmount;
    public int subscriptionType;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_bkash);
        rootView = findViewById(android.R.id.content);
        paymentView = rootView;
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The payment settings first (merchant settings and environment), then the plan:
        // app.ui2.CallbackDispatcher kind 7 opens the payment page, or closes the screen when the
        // merchant settings are not all set. Failures go to TaskDispatcher type 8.
        app.network.ErrorListener onError = new app.network.ErrorListener() {
            @Override
            public void onError(app.network.RequestError error) {
                new app.ui2.TaskDispatcher(8).onEvent(error);
            }
        };
        // No settings: the merchant fields stay empty and the plan reply closes the screen.
        SubscriptionList.readPaymentSettings(this, settings -> {
            merchantKey = settings.optString("bkashAppKey");
            merchantSecret = settings.optString("bkashAppSecret");
            merchantUser = settings.optString("bkashUsername");
            merchantPassword = settings.optString("bkashPassword");
            environment = settings.optInt("bkashEnvironment");
            network.RequestManager.getQueue(this).add(new app.ui2.ApiKeyRequest2(0,
                    app.ui2.AppConfig.apiBaseUrl + "getSubscriptionDetails/" + planId,
                    new app.ui2.CallbackDispatcher(bKashActivity.this, 7), onError, 0));
        });
    }
}
