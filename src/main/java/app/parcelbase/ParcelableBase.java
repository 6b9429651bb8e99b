/*
 * Base for parcelables made of two strings: the Parcel constructor reads first and then second,
 * the order writeToParcel writes them, so a change to one side must be made on the other too.
 */
package app.parcelbase;

import android.os.Parcel;
import android.os.Parcelable;

// A parcelable pair of strings, written and read in this order.
public abstract class ParcelableBase implements Parcelable {
    public final String first;
    public final String second;

    public ParcelableBase(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    public ParcelableBase(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
