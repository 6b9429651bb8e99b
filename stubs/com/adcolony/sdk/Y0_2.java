// Stands in for the Paytm EasyPay proceed helper (not served; renamed into an ad SDK package).
package com.adcolony.sdk;

public class Y0_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
    public Object g;

    /** As a Firebase ComponentContainer: no component is held here. */
    public Object get(Class<?> type) {
        return null;
    }
}
