// Stands in for the Cast SDK's service proxy (not served).
package castservice;

import com.google.android.gms.internal.cast.zza;

public abstract class ServiceStub extends zza {
}
