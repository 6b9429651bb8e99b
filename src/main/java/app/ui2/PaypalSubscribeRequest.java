/*
 * Sends one of two gateway requests chosen by variant. Variant 0 authenticates with the gateway
 * screen's bearer token, any other variant uses the x-api-key header, and variant 1 also posts the
 * user's plan details as form params.
 */
package app.ui2;

import network.ErrorListener;
import network.ResponseListener;
import app.request.BaseRequest;

import com.lanrino.online.PaypalPaymentGatway;

import java.util.HashMap;
import java.util.Map;

public final class PaypalSubscribeRequest extends BaseRequest {
    public final com.google.gson.internal.e_2 owner;
    public final int variant;

    public PaypalSubscribeRequest(com.google.gson.internal.e_2 owner, String url, ResponseListener responseListener, ErrorListener errorListener, int variant) {
        super(1, url, responseListener, errorListener);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Map getHeaders() {
        switch (this.variant) {
            case 0:
                // The map returned by g_2.v then receives the Authorization entry. accessToken is
                // read at header time, and a null token yields Bearer null.
                HashMap headers = android.support.v4.media.g_2.v("Content-Type", "application/json");
                StringBuilder sb = new StringBuilder("Bearer ");
                sb.append(((PaypalPaymentGatway) this.owner.c).accessToken);
                headers.put("Authorization", sb.toString());
                return headers;
            default:
                HashMap apiHeaders = new HashMap();
                apiHeaders.put("x-api-key", ApiConfig.apiKey);
                return apiHeaders;
        }
    }

    @Override
    public Map getParams() {
        // Only variant 1 adds params. Variant 0 and any value above 1 fall back to the base
        // params, even though values above 1 still get the api-key header.
        switch (this.variant) {
            case 1:
                HashMap params = new HashMap();
                com.google.gson.internal.e_2 owner = this.owner;
                // The numeric plan fields become strings through String.valueOf. A null planName
                // is stored as a null value.
                params.put("User_ID", String.valueOf(((PaypalPaymentGatway) owner.c).userId));
                params.put("name", ((PaypalPaymentGatway) owner.c).planName);
                params.put("subscription_type", String.valueOf(((PaypalPaymentGatway) owner.c).subscriptionType));
                params.put("time", String.valueOf(((PaypalPaymentGatway) owner.c).planTime));
                params.put("amount", String.valueOf(((PaypalPaymentGatway) owner.c).planAmount));
                return params;
            default:
                return super.getParams();
        }
    }
}
