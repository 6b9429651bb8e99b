// Stand-in for AppLovin MAX's MaxAd (the loaded ad; none is ever loaded here).
package com.applovin.mediation;

public interface MaxAd {
}
