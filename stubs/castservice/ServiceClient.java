// Stands in for a Play Services client of the Cast SDK (not served): hands out its bound service.
package castservice;

import android.os.IInterface;

public interface ServiceClient {
    IInterface getService();
}
