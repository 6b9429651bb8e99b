// Stand-in for AdColony's interstitial (renamed): c() shows it (ResourceReleaser); none is ever filled here.
package com.adcolony.sdk;

public class r_2 {
    public void c() {
    }
}
