// Stand-in for the ad-quality SDK's ISAdQualityLogLevel.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE, ERROR, INFO, DEBUG, VERBOSE;

    /** A message of the given level prints when it is no more detailed than this level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.ordinal() <= ordinal();
    }
}
