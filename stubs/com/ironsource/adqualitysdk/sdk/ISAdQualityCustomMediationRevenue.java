// Stand-in for the ad-quality SDK's ISAdQualityCustomMediationRevenue.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
}
