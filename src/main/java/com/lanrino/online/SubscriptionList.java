/*
 * Shows the active subscription plans in a list and offers a coupon dialog, and holds static
 * helpers that the payment screens call. onCreate reads the user id, queues the plan request and
 * wires the coupon button. The plan reply is parsed with Gson, kept only for status 1 and handed
 * to ItemAdapter. readPlan and readPaymentSettings each queue one request and pass the parsed JSON
 * to the caller's Consumer, while readUserId parses the stored "UserData" preference. Results
 * arrive in listeners, not as return values.
 */
package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import org.json.JSONObject;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.http.ResponseListener;
import app.list.ItemAdapter;
import app.model.SubscriptionItem;
import app.ui2.ApiKeyRequest;
import app.ui2.ApiParamsRequest;
import app.ui2.AppConfig;
import app.ui2.DialogDismissClickListener;
import app.ui2.LayoutResources;
import app.ui2.TaskDispatcher;
import app.ui2.ViewIds;
import network.RequestManager;
import network.RequestQueue;
import util.Formats;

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
        RequestQueue queue = RequestManager.getQueue(this);
        // The plans: active ones become subscription rows of ItemAdapter (any view type above 2).
        queue.add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getSubscriptionPlans", new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                // The server sends this exact text instead of a JSON array when there are no
                // plans; returning before parsing leaves the RecyclerView with no adapter.
                if (response.equals("No Data Avaliable")) {
                    return;
                }
                ArrayList<SubscriptionItem> plans = new ArrayList<>();
                // Each element must be an object with status, id, name, time, currency, amount and
                // background: a missing key makes get return null, and the getAs call then throws
                // before any adapter is set. A plan with status 0 is skipped.
                for (JsonElement element : JsonParser.parseString(response).getAsJsonArray()) {
                    JsonObject plan = element.getAsJsonObject();
                    if (plan.get("status").getAsInt() == 1) {
                        SubscriptionItem item = new SubscriptionItem();
                        item.id = plan.get("id").getAsInt();
                        item.name = plan.get("name").getAsString();
                        item.days = plan.get("time").getAsInt();
                        // the row shows "<startDate> - <endDate>": currency, then amount
                        item.startDate = Formats.currencyLabel(plan.get("currency").getAsInt());
                        item.endDate = plan.get("amount").getAsString();
                        item.imageUrl = plan.get("background").getAsString();
                        plans.add(item);
                    }
                }
                // The list is only configured once a reply arrives, so until then the screen shows
                // no rows.
                RecyclerView list = findViewById(ViewIds.Subscription_Plan_List_RecyclerView);
                list.setLayoutManager(new LinearLayoutManager(SubscriptionList.this));
                list.setAdapter(new ItemAdapter(SubscriptionList.this, plans, 3));
            }
        }, new TaskDispatcher(1), 0));
        findViewById(ViewIds.Redeem_Coupon_btn).setOnClickListener(v -> redeemCoupon());
    }

    /** The coupon box: sends the code with ApiParamsRequest mode 4 and shows the server's answer. */
    void redeemCoupon() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutResources.cupan_dialog);
        dialog.findViewById(ViewIds.Coupan_Dialog_Close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
        EditText code = dialog.findViewById(ViewIds.Coupon_editText);
        // The code is read when save is pressed, not when the dialog opens, and an empty code is
        // still sent.
        dialog.findViewById(ViewIds.Coupan_Dialog_save).setOnClickListener(v ->
                RequestManager.getQueue(this).add(new ApiParamsRequest(this, AppConfig.apiBaseUrl + "applyCoupon",
                        new ResponseListener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The server's text is shown whether the coupon was accepted or
                                // refused; the dialog is dismissed only here, on a reply.
                                Toast.makeText(SubscriptionList.this, response, Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }, new TaskDispatcher(1), code.getText().toString(), 4)));
        dialog.show();
    }

    /** A payment screen's plan: its reply goes to onPlan; no such plan closes the screen. */
    public static void readPlan(android.app.Activity screen, int planId, java.util.function.Consumer<JSONObject> onPlan) {
        // A reply that is not a JSON object, such as "No Data Avaliable", throws JSONException and
        // finishes the screen instead of calling onPlan. No error listener is passed.
        RequestManager.getQueue(screen).add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getSubscriptionDetails/" + planId, new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    onPlan.accept(new JSONObject(response));
                } catch (org.json.JSONException e) {
                    screen.finish();
                }
            }
        }, null, 0));
    }

    /** The payment settings (each gateway's keys and switches); an answer that is not JSON gives none. */
    public static void readPaymentSettings(android.app.Activity screen, java.util.function.Consumer<JSONObject> onSettings) {
        RequestManager.getQueue(screen).add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getPaymentSettings", new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject settings;
                try {
                    settings = new JSONObject(response);
                } catch (org.json.JSONException e) {
                    // With an empty object, callers' optInt reads give 0 for every status key.
                    settings = new JSONObject();
                }
                onSettings.accept(settings);
            }
        }, null, 0));
    }

    /** The signed-in user's id from the stored "UserData", 0 when none. */
    public static int readUserId(android.content.Context context) {
        String userData = context.getSharedPreferences("SharedPreferences", MODE_PRIVATE).getString("UserData", null);
        try {
            // Returns 0 when nothing is stored, the text is not JSON, or it has no integer "ID";
            // callers then build URLs such as getSubscriptionHistory/0.
            return userData == null ? 0 : new JSONObject(userData).getInt("ID");
        } catch (org.json.JSONException e) {
            return 0;
        }
    }
}
