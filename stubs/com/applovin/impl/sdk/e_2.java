// Stand-in for an AppLovin SDK internal (renamed) and its nested report type.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {
    }
}
