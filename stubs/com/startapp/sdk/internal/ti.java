// Stand-in for a Start.io internal (renamed); does nothing.
package com.startapp.sdk.internal;

public class ti {
    public void a() {
    }
}
