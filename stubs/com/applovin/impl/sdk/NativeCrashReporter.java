// Stand-in for AppLovin's NativeCrashReporter; reports nothing.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, e_2.b_2 report) {
    }
}
