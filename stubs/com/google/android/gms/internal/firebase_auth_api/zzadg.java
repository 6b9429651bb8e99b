// Stands in for Firebase Auth's recaptcha error check (not served): no error asks for the enterprise flow.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzadg {
    public static boolean zzd(Exception e) {
        return false;
    }
}
