// Stand-in for the ad-quality SDK's public entry point; its implementation is AdQualityManager.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.internal.AdQualityManager;

import java.lang.reflect.InvocationTargetException;

public abstract class IronSourceAdQuality {
    public static IronSourceAdQuality getInstance() {
        return AdQualityManager.getInstance();
    }

    public abstract void initialize(Context context, String appKey);

    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void changeUserId(String userId);

    public abstract void setAdListener(ISAdQualityAdListener listener);

    public abstract void setSegment(ISAdQualitySegment segment);

    public abstract void setUserConsent(boolean consent);

    public abstract void shutdown();

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
