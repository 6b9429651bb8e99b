// Stands in for Play services' Preconditions under its renamed members; hands on to it.
package com.google.android.gms.common.internal;

public final class O_2 {
    // checkNotNull
    public static <T> T k(T value) {
        return Preconditions.checkNotNull(value);
    }
}
