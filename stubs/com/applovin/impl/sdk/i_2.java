// Stand-in for an AppLovin SDK internal (renamed); its callbacks do nothing.
package com.applovin.impl.sdk;

import android.app.Activity;

public class i_2 {
    public static void d(i_2 target, Activity activity) {
    }

    public static void a(i_2 target, String value) {
    }
}
