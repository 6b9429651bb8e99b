// Stand-in for a Start.io internal (renamed); does nothing.
package com.startapp.sdk.internal;

public class z7 {
    public static void a(z7 target) {
    }
}
