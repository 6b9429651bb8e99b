// Stands in for Flutterwave's rave-android constants (JitPack, not served): the 3-D Secure callback address.
package com.flutterwave.raveandroid.rave_java_commons;

public final class RaveConstants {
    public static final String RAVE_3DS_CALLBACK = "https://127.0.0.1/rave-3ds-callback";
}
