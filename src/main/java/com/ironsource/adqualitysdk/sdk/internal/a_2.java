package com.ironsource.adqualitysdk.sdk.internal;

import com.google.gson.JsonObject;
import com.google.gson.p_2;

/** The app's R8 outline helpers under their old name: each hands on to SdkUtils. */
public class a_2 {
    /** Current time in ms. */
    public static long b() {
        return SdkUtils.now();
    }

    /** Gson fromJson. */
    public static Object d(Class<?> type, String json) {
        return SdkUtils.parseJson(type, json);
    }

    public static String e(p_2 json, String first, String member) {
        return SdkUtils.readStringMember(json, first, member);
    }

    public static String e(JsonObject json, String first, String member) {
        return SdkUtils.readStringMember(new p_2(json), first, member);
    }

    public static StringBuilder l(String first, String second, String third) {
        return SdkUtils.createStringBuilderWithThreeValues(first, second, third);
    }

    public static boolean t(p_2 json, String member, String expected) {
        return SdkUtils.isSame(json, member, expected);
    }

    public static boolean t(JsonObject json, String member, String expected) {
        return SdkUtils.isSame(new p_2(json), member, expected);
    }
}
