// Stand-in for the ad-quality SDK's ISAdQualityConfig.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityConfig {
    private final ISAdQualityInitListener initListener;
    private final String userId;
    private final boolean userIdSet;

    ISAdQualityConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public static class Builder {
        ISAdQualityInitListener initListener;
        String userId;
        boolean userIdSet;

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
