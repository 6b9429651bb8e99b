// Stand-in for a Start.io internal (renamed); does nothing.
package com.startapp.sdk.internal;

public class k8_2 {
    public void c() {
    }
}
