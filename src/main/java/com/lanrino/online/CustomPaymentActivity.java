package com.lanrino.online;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.utils.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ui2.AppConfig;
import app.ui2.ViewIds;

/**
 * Manual payment for the plan in extra "ID": the user picks one of the payment settings' payment
 * types, pays outside the app to its details and sends the receipt image with the plan's fields
 * (app.ui2.ApiParamsRequest mode 0). The server keeps it for review.
 */
public class CustomPaymentActivity extends BaseActivity {
    // The request code of the image picker that gives the receipt.
    public static final int PICK_RECEIPT = 1;
    public static ProgressDialog progressDialog;
    public int planId;
    public int userId;
    public MaterialSpinner paymentTypeSpinner;
    // The server's payment methods, in the spinner's order.
    public com.google.gson.JsonArray paymentMethods;
    public String subscriptionName;
    public int subscriptionType;
    public int subscriptionTime;
    public int subscriptionAmount;
    public int subscriptionCurrency;
    // The picked receipt image, Base64 of its bytes; null until one is picked.
    public String receiptImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_custom_payment);
        planId = getIntent().getIntExtra("ID", 0);
        userId = SubscriptionList.readUserId(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        paymentTypeSpinner = findViewById(ViewIds.spinner);
        TextView details = findViewById(ViewIds.paymentDetails);

        // The plan's fields go with the payment; the card shows what to pay.
        SubscriptionList.readPlan(this, planId, plan -> {
            subscriptionName = plan.optString("name");
            subscriptionType = plan.optInt("subscription_type");
            subscriptionTime = plan.optInt("time");
            subscriptionAmount = plan.optInt("amount");
            subscriptionCurrency = plan.optInt("currency");
            ((TextView) findViewById(ViewIds.payableAmountValue))
                    .setText(util.Formats.currencyLabel(subscriptionCurrency) + " " + subscriptionAmount);
        });
        // The payment settings' payment types: their names fill the spinner, and the chosen one's
        // details show below it. Failures go to N0_2 kind 11.
        network.RequestManager.getQueue(this).add(new app.ui2.ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getPaymentSettings",
                new network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JsonObject settings = JsonParser.parseString(response).getAsJsonObject();
                        paymentMethods = settings.getAsJsonArray("custom_payment_types");
                        ArrayList<String> names = new ArrayList<>();
                        for (JsonElement type : settings.getAsJsonArray("custom_payment_types")) {
                            names.add(type.getAsJsonObject().get("name").getAsString());
                        }
                        if (!names.isEmpty()) {
                            paymentTypeSpinner.setItems(names);
                            details.setText(detailsOf(0));
                        }
                    }
                }, new com.google.android.exoplayer2.N0_2(11), 0));
        paymentTypeSpinner.setOnItemSelectedListener((view, position, id, item) -> details.setText(detailsOf(position)));

        findViewById(ViewIds.copyPaymentDetails).setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Payment details", details.getText()));
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        });
        findViewById(ViewIds.addImageCard).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_RECEIPT));
        findViewById(ViewIds.paymentSubmit).setOnClickListener(v -> send());
    }

    /** The payment details of the payment type at this spinner position. */
    String detailsOf(int position) {
        return paymentMethods.get(position).getAsJsonObject().get("payment_details").getAsString();
    }

    /** Sends the payment once a type and the receipt are there; the answer closes the screen. */
    void send() {
        if (paymentTypeSpinner.getItems() == null || paymentTypeSpinner.getItems().isEmpty()) {
            Toast.makeText(this, "No payment method available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (receiptImage == null) {
            Toast.makeText(this, "Add the payment receipt first", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        // A failure only dismisses the progress dialog (N0_2 kind 12), so the user may send again.
        network.RequestManager.getQueue(this).add(new app.ui2.ApiParamsRequest(this, AppConfig.apiBaseUrl + "customPayment",
                new network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Toast.makeText(CustomPaymentActivity.this, response, Toast.LENGTH_LONG).show();
                        finish();
                    }
                }, new com.google.android.exoplayer2.N0_2(12), receiptImage, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_RECEIPT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The receipt goes to the server as Base64 text of the picked image's bytes.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            receiptImage = android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP);
            ((ImageView) findViewById(ViewIds.imageView)).setImageBitmap(BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size()));
        } catch (IOException e) {
            Toast.makeText(this, "Could not read the image", Toast.LENGTH_SHORT).show();
        }
    }
}
