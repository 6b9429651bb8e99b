// Stands in for the Cast SDK's seek bar listener (not served).
package com.google.android.gms.internal.cast;

public interface zzcz {
    void zzb(int position);

    void zza(boolean stopped);
}
