package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

/**
 * The Flutterwave payment screen for the plan in extra "id"; the upgrade request sends its plan fields.
 */
public class FlutterwavePaymentGatway extends BaseActivity {
    public static int state;
    public int planId;
    public int userId;
    public String name;
    public int subscriptionType;
    public int time;
    public int amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_flutterwave_payment_gatway);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The plan's fields, then Flutterwave's checkout: a paid answer sends the upgrade
        // (app.ui2.ApiRequest2 type 0), an unpaid one closes the screen.
        SubscriptionList.readPlan(this, planId, plan -> {
            name = plan.optString("name");
            subscriptionType = plan.optInt("subscription_type");
            time = plan.optInt("time");
            amount = plan.optInt("amount");
            payments.PaymentPage.open(this, paid -> {
                if (paid == null) {
                    finish();
                    return;
                }
                Upgrade upgrade = new Upgrade();
                network.RequestManager.getQueue(this).add(new app.ui2.ApiRequest2(this,
                        app.ui2.AppConfig.apiBaseUrl + "dXBncmFkZQ", upgrade, upgrade, 0));
            });
        });
    }

    /** The server's answer to the upgrade request: either way the screen closes. */
    final class Upgrade implements network.ResponseListener<String>, network.ErrorListener {
        @Override
        public void onResponse(String response) {
            android.widget.Toast.makeText(FlutterwavePaymentGatway.this, response, android.widget.Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(network.RequestError error) {
            finish();
        }
    }
}
