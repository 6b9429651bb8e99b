// Stands in for Play Services' binder proxy base of the Cast SDK (not served): one-way calls over a binder.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    public IBinder remote;
    public String descriptor;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // A parcel that starts with the interface token.
    public Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the parcel one-way under the given code.
    public void zzd(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
