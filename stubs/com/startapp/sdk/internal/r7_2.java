// Stand-in for a Start.io internal callback interface (renamed).
package com.startapp.sdk.internal;

public interface r7_2 {
    Object a(Object value);
}
