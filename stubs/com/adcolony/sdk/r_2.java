// Stand-in for an AdColony internal (renamed) that ResourceReleaser releases; holds nothing here.
package com.adcolony.sdk;

public class r_2 {
    public void c() {
    }
}
