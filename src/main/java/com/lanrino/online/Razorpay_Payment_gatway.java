package com.lanrino.online;

import android.os.Bundle;
import android.widget.Toast;

import com.lanrino.online.utils.BaseActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.request.TextRequest;
import app.ui2.AppConfig;
import network.ErrorListener;
import network.RequestError;
import network.RequestManager;
import network.ResponseListener;

/**
 * The Razorpay payment screen for the plan in extra "id": opens Razorpay's checkout, and on a paid
 * answer asks the server to upgrade the account with the plan's fields.
 */
public class Razorpay_Payment_gatway extends BaseActivity implements PaymentResultListener {
    public static int state;
    public int planId;
    public int userId;
    public String name;
    public int subscriptionType;
    public int time;
    public int amount;
    public String keyId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_razorpay_payment_gatway);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
    }

    /** Opens the checkout for the plan held in the fields. */
    public void startPayment() {
        Checkout checkout = new Checkout();
        checkout.setKeyID(keyId);
        try {
            JSONObject options = new JSONObject();
            options.put("name", name);
            // Razorpay takes the amount in the currency's smallest unit.
            options.put("amount", amount * 100);
            checkout.open(this, options);
        } catch (org.json.JSONException e) {
            finish();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Upgrade upgrade = new Upgrade();
        // The same request as app.ui2.ApiRequest2 type 5, which does not build yet.
        RequestManager.getQueue(this).add(new TextRequest(1, AppConfig.apiBaseUrl + "dXBncmFkZQ", upgrade, upgrade) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-api-key", AppConfig.apiKey);
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("User_ID", String.valueOf(userId));
                params.put("name", name);
                params.put("subscription_type", String.valueOf(subscriptionType));
                params.put("time", String.valueOf(time));
                params.put("amount", String.valueOf(amount));
                return params;
            }
        });
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, "Payment failed", Toast.LENGTH_SHORT).show();
        finish();
    }

    /** The server's answer to the upgrade request: either way the screen closes. */
    final class Upgrade implements ResponseListener<String>, ErrorListener {
        @Override
        public void onResponse(String response) {
            Toast.makeText(Razorpay_Payment_gatway.this, response, Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(RequestError error) {
            finish();
        }
    }
}
