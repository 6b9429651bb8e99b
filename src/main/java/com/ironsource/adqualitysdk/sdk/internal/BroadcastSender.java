/*
 * Sends an event by putting the JSON payload, as text under EventKeys.DATA, into an Intent whose
 * action is the given string, then passing that Intent to the ServiceLauncher instance obtained
 * for the given context. The static initializer calls initFlags first and then creates three empty
 * maps.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    private static int counter = 0;
    private static boolean ready = true;
    private static boolean enabled = true;
    private static char[] buffer = new char[0];
    private static int token;
    private static Map<String, Object> cache;
    private static Map<String, Integer> intCache;
    private static Map<String, Integer> idCache;
    private static int stateIndex = 1;
    static {
        initFlags();
        KeyEvent.keyCodeFromString("");
        cache = new HashMap<>();
        intCache = new HashMap<>();
        idCache = new HashMap<>();
        int i = counter + 3;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 85 / 0;
        }
    }
    public static void sendEvent(Context context, String action, JSONObject data, Object... extras) {
        // data must be non-null, since toString is called on it; the receiver gets the JSON as a
        // string extra, not as an object.
        Intent intent = new Intent(action).putExtra(EventKeys.DATA, data.toString());
        int length = extras.length;
        ((ServiceLauncher) ServiceLauncher.getInstance(new Object[]{context}, 1836101044, -1836101044, (int) System.currentTimeMillis())).dispatch(intent);
        stateIndex = (counter + 29) % 128;
    }
    /**
     * Sets ready and enabled to true, empties buffer and gives token a fixed value; class loading
     * runs it first.
     */
    public static void initFlags() {
        ready = true;
        buffer = new char[0];
        token = 343349716;
        enabled = true;
    }
}
