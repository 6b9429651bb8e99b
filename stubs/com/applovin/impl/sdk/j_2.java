// Stand-in for an AppLovin SDK internal (renamed); its init callback does nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void k(j_2 target, AppLovinSdkInitializationConfiguration configuration) {
    }
}
