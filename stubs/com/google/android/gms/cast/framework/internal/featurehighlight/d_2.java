// Stands in for the Cast framework's feature-highlight callback (not served): dismissal on tap.
package com.google.android.gms.cast.framework.internal.featurehighlight;

public interface d_2 {
    void zzb();
}
