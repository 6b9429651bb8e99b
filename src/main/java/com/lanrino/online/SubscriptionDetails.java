package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import org.json.JSONObject;

import app.ui2.ApiKeyRequest2;
import app.ui2.AppConfig;
import app.ui2.CallbackDispatcher;
import app.ui2.TaskDispatcher;
import network.RequestManager;
import network.RequestQueue;

/**
 * One plan's details, and the payment choice of app.ui2.SubscriptionClickListener.
 */
public class SubscriptionDetails extends BaseActivity {
    public static int requestCode;
    public static int state;
    // 0 shows the gateway chooser; any other value goes to the manual payment screen.
    public int paymentMode;
    public int planId;
    public int razorpayStatus;
    public int paypalStatus;
    public int flutterwaveStatus;
    public int uddoktaPayStatus;
    public int bkashStatus;
    public String planName;
    public int planTime;
    public int planAmount;
    public int subscriptionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_subscription_details);
        planId = getIntent().getIntExtra("ID", 0);
        findViewById(app.ui2.ViewIds.Subscription_Btn).setOnClickListener(new app.ui2.SubscriptionClickListener(this, 0));
        RequestQueue queue = RequestManager.getQueue(this);
        // Failures go to the screen's own error listener, TaskDispatcher type 0.
        app.network.ErrorListener onError = new app.network.ErrorListener() {
            @Override
            public void onError(app.network.RequestError error) {
                new TaskDispatcher(0).onEvent(error);
            }
        };
        // The plan card: app.ui2.CallbackDispatcher kind 4 fills it from the plan's reply.
        queue.add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getSubscriptionDetails/" + planId,
                new CallbackDispatcher(this, 4), onError, 0));
        // The gateway chooser's switches.
        queue.add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getPaymentSettings", new network.ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject settings = new JSONObject(response);
                    paymentMode = settings.optInt("paymentMode");
                    razorpayStatus = settings.optInt("razorpayStatus");
                    paypalStatus = settings.optInt("paypalStatus");
                    flutterwaveStatus = settings.optInt("flutterwaveStatus");
                    uddoktaPayStatus = settings.optInt("uddoktapayStatus");
                    bkashStatus = settings.optInt("bkashStatus");
                } catch (org.json.JSONException e) {
                    // no settings: the chooser stays empty
                }
            }
        }, onError, 0));
    }
}
