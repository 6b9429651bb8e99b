// Stands in for the Parceler wrapper of Flutterwave's RavePayInitializer (not served); the stand-in has no fields to carry.
package com.flutterwave.raveandroid;

import app.parceler.ParcelReadContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class RavePayInitializer$$Parcelable implements Parcelable {
    public final RavePayInitializer initializer;

    public RavePayInitializer$$Parcelable(RavePayInitializer initializer) {
        this.initializer = initializer;
    }

    public static RavePayInitializer read(Parcel parcel, ParcelReadContext context) {
        return new RavePayInitializer();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
