// Stands in for Play services' BeginSignInResult (sign-in SDK, not served), renamed.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class i_2 {
    public final PendingIntent pendingIntent;

    public i_2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
