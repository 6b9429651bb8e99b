package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

/**
 * The UPI payment screen for the plan in extra "id".
 */
public class UPI extends BaseActivity {
    public static int state;
    public int planId;
    public int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_upi);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The payment page's answer: the app has no upgrade for this gateway, so paid or not the
        // screen closes.
        payments.PaymentPage.open(this, paid -> finish());
    }
}
