// Stands in for Play services' PasskeyJsonRequestOptions (sign-in SDK, not served), renamed; written as the safe parcel ParcelableCreator's default type reads.
package com.google.android.gms.auth.api.identity;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Public fields replace Play services' builder and getters, and no value-based equals or hashCode
 * is defined.
 */
public final class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new ParcelableCreator(29);

    public final boolean supported;
    public final String requestJson;

    public e_2(boolean supported, String requestJson) {
        this.supported = supported;
        this.requestJson = requestJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.supported);
        SafeParcelWriter.writeString(parcel, 2, this.requestJson, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
