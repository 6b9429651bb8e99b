/*
 * Value type whose parcel reading and fields live in ParcelableBase; its CREATOR is the shared
 * ParcelableCreator with type 0, which calls the parcel constructor.
 */
package app.parcel;

import app.parcelbase.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator(0);

    public ParcelableValue(Parcel parcel) {
        super(parcel);
    }

    public ParcelableValue(String str, String str2) {
        super(str, str2);
    }
}
