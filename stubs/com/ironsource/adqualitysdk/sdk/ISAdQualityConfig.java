// Stand-in for the ad-quality SDK's ISAdQualityConfig: a default config (no listener, no user id).
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityConfig {
    public ISAdQualityInitListener getAdQualityInitListener() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public boolean isUserIdSet() {
        return false;
    }

    public static class Builder {
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig();
        }
    }
}
