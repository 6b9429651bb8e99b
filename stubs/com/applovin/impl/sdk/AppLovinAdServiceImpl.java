// Stand-in for AppLovin's AppLovinAdServiceImpl; its callback does nothing (no ad loads).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl service, com.applovin.impl.p9_2 task) {
    }
}
