package com.applovin.impl;

/** R8 outline helpers of the app (not AppLovin code). */
public final class A1_2 {
    public static String j(StringBuilder builder, String value) {
        builder.append(value);
        return builder.toString();
    }

    /** Whether a Flutterwave requery's charge response code is the given one. */
    public static boolean w(com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse response, String code) {
        return code.equals(response.getData().getChargeResponseCode());
    }
}
