// Stand-in for the ad-quality SDK's ISAdQualitySegment.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualitySegment {
}
