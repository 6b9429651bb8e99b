// Stands in for Play Services' RemoteCall (not served): runs a call on a client and completes a task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
