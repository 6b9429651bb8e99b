// Stand-in for the ad-quality SDK's ISAdQualityAdListener.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adClosed(String name, ISAdQualityAdType type);

    void adDisplayed(String name, ISAdQualityAdType type);
}
