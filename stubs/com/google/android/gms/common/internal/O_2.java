// Stands in for Play services' Preconditions under its renamed members; hands on to it.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class O_2 {
    // checkNotNull
    public static <T> T k(T value) {
        return Preconditions.checkNotNull(value);
    }

    // ApiExceptionUtil.fromStatus
    public static ApiException p(Status status) {
        return new ApiException(status);
    }
}
