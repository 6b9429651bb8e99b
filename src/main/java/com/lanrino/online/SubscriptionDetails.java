package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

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
    }
}
