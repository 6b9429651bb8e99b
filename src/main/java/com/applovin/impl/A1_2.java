package com.applovin.impl;

/** R8 outline helpers of the app (not AppLovin code). */
public final class A1_2 {
    public static String j(StringBuilder builder, String value) {
        builder.append(value);
        return builder.toString();
    }
}
