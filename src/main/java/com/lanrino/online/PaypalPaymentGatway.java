package com.lanrino.online;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanrino.online.utils.BaseActivity;

/**
 * The PayPal payment screen for the plan in extra "id": client id and secret from the payment
 * settings, the plan's fields, and the access and order tokens of the checkout.
 */
public class PaypalPaymentGatway extends BaseActivity {
    public static int state;
    public Context context = this;
    public View rootView;
    public int planId;
    public int userId;
    public String clientId = "";
    public String clientSecret = "";
    // 0 is sandbox, any other value live.
    public int environment;
    public String planName;
    public int planTime;
    public int planAmount;
    public int subscriptionType;
    public String accessToken;
    public String orderId;

    // PayPal's API address, from the payment settings (which give the one for their environment).
    public static String apiUrl;
    // The order's currency code, from the payment settings.
    public String currency;

    /** PayPal's API address for the environment: the payment settings' address. */
    public static String baseUrl(int environment) {
        return apiUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_paypal_payment_gatway);
        rootView = findViewById(android.R.id.content);
        planId = getIntent().getIntExtra("id", 0);
        userId = SubscriptionList.readUserId(this);
        // The payment settings first (client id and secret, environment, address), then the plan:
        // app.ui2.CallbackDispatcher kind 1 starts the checkout, or closes the screen when no
        // client id is set.
        // No settings: the client id stays empty and the plan reply closes the screen.
        SubscriptionList.readPaymentSettings(this, settings -> {
            clientId = settings.optString("paypalClientId");
            clientSecret = settings.optString("paypalClientSecret");
            environment = settings.optInt("paypalEnvironment");
            apiUrl = settings.optString("paypalApiUrl");
            currency = settings.optString("currency", "USD");
            network.RequestManager.getQueue(this).add(new app.ui2.ApiKeyRequest2(0,
                    app.ui2.AppConfig.apiBaseUrl + "getSubscriptionDetails/" + planId,
                    new app.ui2.CallbackDispatcher(PaypalPaymentGatway.this, 1), null, 0));
        });
    }
}
