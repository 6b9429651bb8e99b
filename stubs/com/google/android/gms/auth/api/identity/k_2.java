// Stands in for a one-int Play services sign-in request (sign-in SDK, not served), renamed.
package com.google.android.gms.auth.api.identity;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
