// Stand-in for AppLovin's AppLovinSdk: initialising succeeds at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Answers at once on the caller's thread, unlike AppLovin's asynchronous initialisation.
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
