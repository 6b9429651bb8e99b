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
    }
}
