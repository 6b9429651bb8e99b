// Stands in for Play services' PasswordRequestOptions (sign-in SDK, not served), renamed; it carries nothing here.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel parcel) {
            return new g_2();
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
