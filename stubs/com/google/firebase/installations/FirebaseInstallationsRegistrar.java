// Stands in for Firebase installations' component registrar: a builds the installations component (none here).
package com.google.firebase.installations;

import com.adcolony.sdk.Y0_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(Y0_2 container) {
        return null;
    }
}
