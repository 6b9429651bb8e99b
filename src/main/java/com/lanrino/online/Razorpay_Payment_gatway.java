package com.lanrino.online;

import android.os.Bundle;
import android.widget.Toast;

import com.lanrino.online.utils.BaseActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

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
        // The payment settings' key id, then the plan's fields, then the checkout for it.
        SubscriptionList.readPaymentSettings(this, settings -> {
            keyId = settings.optString("razorpayKeyId");
            SubscriptionList.readPlan(this, planId, plan -> {
                name = plan.optString("name");
                subscriptionType = plan.optInt("subscription_type");
                time = plan.optInt("time");
                amount = plan.optInt("amount");
                startPayment();
            });
        });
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
        RequestManager.getQueue(this).add(new app.ui2.ApiRequest2(this, AppConfig.apiBaseUrl + "dXBncmFkZQ", upgrade, upgrade, 5));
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
