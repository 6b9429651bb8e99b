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
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
    }
}
