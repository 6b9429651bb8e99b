package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import org.json.JSONObject;

/**
 * The subscription plans, and the coupon box.
 */
public class SubscriptionList extends BaseActivity {
    public static int subscriptionState;
    public static int state;
    public int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_subscription_list);
        userId = readUserId(this);
    }

    /** The signed-in user's id from the stored "UserData", 0 when none. */
    public static int readUserId(android.content.Context context) {
        String userData = context.getSharedPreferences("SharedPreferences", MODE_PRIVATE).getString("UserData", null);
        try {
            return userData == null ? 0 : new JSONObject(userData).getInt("ID");
        } catch (org.json.JSONException e) {
            return 0;
        }
    }
}
