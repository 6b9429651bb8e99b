/*
 * Handles string replies by variant, and the three Object fields hold whatever each variant's
 * caller passed in. Variant 1 stores a PayPal access token on the gateway, builds a CAPTURE order
 * for the plan's amount and currency, and queues it. Variant 8 swaps two views back and toasts the
 * reply. Any other variant parses a page of upcoming contents, appends the published ones to a
 * shared list and notifies the adapter of only the new range.
 */
package com.tonyodev.fetch2.fetch;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.list.ContentAdapter;
import app.model.UpcomingItem;
import app.network.ResponseListener;

/**
 * App callbacks merged under this name; variant 1: PayPal's access token, then the order; variant 3: one page of getAllUpcomingContents appended to the grid;
 * variant 8: the settings' account update answered (the save button comes back, the answer is shown).
 */
public final class d_2 implements ResponseListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public d_2(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public void onResponse(Object response) {
        // Every variant expects a String reply; any other type throws ClassCastException here.
        String body = (String) response;
        if (variant == 1) {
            // PayPal's token reply: the order for the plan, whose reply (TaggedCallback kind 9) opens the checkout page
            com.lanrino.online.PaypalPaymentGatway gateway = (com.lanrino.online.PaypalPaymentGatway) first;
            try {
                // An unparsable reply or a missing access_token throws JSONException, which
                // finishes the gateway screen instead of placing an order.
                gateway.accessToken = new org.json.JSONObject(body).getString("access_token");
                // The amount goes in as a string, e.g. planAmount 5 gives value "5".
                org.json.JSONObject amount = new org.json.JSONObject().put("currency_code", gateway.currency)
                        .put("value", String.valueOf(gateway.planAmount));
                org.json.JSONObject order = new org.json.JSONObject().put("intent", "CAPTURE")
                        .put("purchase_units", new org.json.JSONArray().put(new org.json.JSONObject().put("amount", amount)));
                ((network.RequestQueue) third).add(new app.ui2.PaypalOrderRequest(gateway,
                        com.lanrino.online.PaypalPaymentGatway.baseUrl(gateway.environment) + "/v2/checkout/orders", order,
                        new app.dispatch2.TaggedCallback(9, gateway, new checkout.WebCheckoutClient((shared.FieldBag) second)),
                        new com.google.android.exoplayer2.N0_2(24), order));
            } catch (org.json.JSONException e) {
                gateway.finish();
            }
            return;
        }
        if (variant == 8) {
            ((View) third).setVisibility(View.GONE);
            ((View) second).setVisibility(View.VISIBLE);
            Toast.makeText(((View) second).getContext(), body, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList items = (ArrayList) first;
        ContentAdapter adapter = (ContentAdapter) second;
        // The sentinel ends paging: loading stays set, so no further page is asked for
        if (body.equals("No Data Avaliable")) {
            return;
        }
        // Remember where the new rows start: with 10 items already and 4 published in this page,
        // rows 10 to 13 are announced as inserted.
        int start = items.size();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            // Only status 1 items are added, so the inserted count can be smaller than the page
            // size.
            if (item.get("status").getAsInt() == 1) {
                // A missing or null trailer becomes an empty string; the other fields are
                // required, and a missing one throws.
                String trailer = item.has("youtube_trailer") && !item.get("youtube_trailer").isJsonNull()
                        ? item.get("youtube_trailer").getAsString() : "";
                items.add(new UpcomingItem(item.get("id").getAsInt(), item.get("name").getAsString(),
                        item.get("description").getAsString(), item.get("poster").getAsString(),
                        item.get("release_date").getAsString(), trailer, item.get("type").getAsInt()));
            }
        }
        adapter.notifyItemRangeInserted(start, items.size() - start);
    }
}
