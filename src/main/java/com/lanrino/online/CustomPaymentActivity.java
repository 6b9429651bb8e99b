package com.lanrino.online;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.utils.BaseActivity;

/**
 * Manual payment for the plan in extra "ID": the user picks a payment method, pays outside the app
 * and sends the receipt.
 */
public class CustomPaymentActivity extends BaseActivity {
    public static ProgressDialog progressDialog;
    public int planId;
    public int userId;
    public MaterialSpinner paymentTypeSpinner;
    // The server's payment methods, in the spinner's order.
    public com.google.gson.l paymentMethods;
    public String subscriptionName;
    public int subscriptionType;
    public int subscriptionTime;
    public int subscriptionAmount;
    public int subscriptionCurrency;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_custom_payment);
        planId = getIntent().getIntExtra("ID", 0);
        userId = SubscriptionList.readUserId(this);
        progressDialog = new ProgressDialog(this);
    }
}
