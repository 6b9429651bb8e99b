// Stands in for Play Services FIDO's pending-intent callback (not served): the service answers with a status and an intent.
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public abstract class zzq {
    public abstract void zzb(Status status, PendingIntent pendingIntent);
}
