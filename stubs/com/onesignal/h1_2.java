// Stands in for the OneSignal push SDK (not served): the switch to turn pushes off is kept, nothing is sent.
package com.onesignal;

public final class h1_2 {
    /** Whether pushes are turned off (setSubscription's opposite). */
    public static boolean pushDisabled;

    public static void g(boolean disable) {
        pushDisabled = disable;
    }
}
