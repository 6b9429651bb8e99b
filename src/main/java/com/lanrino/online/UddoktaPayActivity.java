package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

/**
 * The UddoktaPay payment screen for the plan in extra "id"; the upgrade request sends its plan fields.
 */
public class UddoktaPayActivity extends BaseActivity {
    public static int state;
    public int planId;
    public int userId;
    public android.view.View rootView;
    public String name;
    public int subscriptionType;
    public int time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_uddokta_pay);
        rootView = findViewById(android.R.id.content);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The plan's fields, then UddoktaPay's payment page: a paid answer sends the upgrade
        // (app.ui2.ApiRequest2 type 6, answered to app.ui2.PaymentResponseListener), an unpaid one
        // closes the screen.
        SubscriptionList.readPlan(this, planId, plan -> {
            name = plan.optString("name");
            subscriptionType = plan.optInt("subscription_type");
            time = plan.optInt("time");
            payments.PaymentPage.open(this, paid -> {
                if (paid == null) {
                    finish();
                    return;
                }
                network.RequestManager.getQueue(this).add(new app.ui2.ApiRequest2(
                        new app.common.ValueHolder(this, plan.optString("amount")), app.ui2.AppConfig.apiBaseUrl + "dXBncmFkZQ",
                        new app.ui2.PaymentResponseListener(new payment.UpgradeHandler(this)), new app.ui2.TaskDispatcher(4), 6));
            });
        });
    }
}
