// Stand-in for AdColony's banner listener (renamed); requests are never filled here.
package com.adcolony.sdk;

public abstract class i_2 {
    public String a;

    /** Called with a filled banner; never called here. */
    public abstract void a(AdColonyAdView view);
}
