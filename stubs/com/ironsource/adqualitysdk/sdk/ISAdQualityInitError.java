// Stand-in for the ad-quality SDK's ISAdQualityInitError.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_QUALITY_ALREADY_INITIALIZED, AD_QUALITY_SDK_WAS_SHUTDOWN, ILLEGAL_USER_ID, ILLEGAL_APP_KEY, EXCEPTION_ON_INIT
}
