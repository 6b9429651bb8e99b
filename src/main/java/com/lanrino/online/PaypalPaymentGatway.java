package com.lanrino.online;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanrino.online.utils.BaseActivity;

/**
 * The PayPal payment screen for the plan in extra "id": client id and secret from the payment
 * settings, the plan's fields, and the access and order tokens of the checkout.
 */
public class PaypalPaymentGatway extends BaseActivity {
    public static int state;
    public Context context = this;
    public View rootView;
    public int planId;
    public int userId;
    public String clientId = "";
    public String clientSecret = "";
    // 0 is sandbox, any other value live.
    public int environment;
    public String planName;
    public int planTime;
    public int planAmount;
    public int subscriptionType;
    public String accessToken;
    public String orderId;
    public String name;
    public int time;
    public int amount;

    /** PayPal's API address for the environment. */
    public static String baseUrl(int environment) {
        return environment == 0 ? "https://api-m.sandbox.paypal.com" : "https://api-m.paypal.com";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_paypal_payment_gatway);
        rootView = findViewById(android.R.id.content);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The plan: app.ui2.CallbackDispatcher kind 1 starts the checkout, or closes the screen
        // when no client id is set.
        network.RequestManager.getQueue(this).add(new app.ui2.ApiKeyRequest2(0,
                app.ui2.AppConfig.apiBaseUrl + "getSubscriptionDetails/" + planId,
                new app.ui2.CallbackDispatcher(this, 1), null, 0));
    }
}
