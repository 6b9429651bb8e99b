/*
 * Wraps a Bundle so it can travel in a Parcel: writeToParcel writes it as one Bundle, and the
 * Parcel constructor, called through the creator, reads that same Bundle back.
 */
package app.bundle;

import app.parcel.ParcelableCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// A parcelable Bundle; ParcelableCreator type 5 reads it back through the Parcel constructor.
public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(5);

    public final Bundle bundle;

    public ParcelableBundle(Parcel parcel) {
        // The class loader passed here becomes the Bundle's loader, so app-defined parcelables
        // stored inside it can be rebuilt when its values are read.
        this.bundle = parcel.readBundle(ParcelableBundle.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
