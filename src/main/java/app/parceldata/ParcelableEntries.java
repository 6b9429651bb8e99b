/*
 * Writes one entry with a text and a number as a safe parcel object. Field ids, not the order of
 * the declarations, fix the layout, so number is written first although entry is declared first.
 */
package app.parceldata;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// A named entry; written as a safe parcel with fields 1 number, 2 text, 3 entry (ParcelableCreator type 1).
public final class ParcelableEntries implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntries> CREATOR = new ParcelableCreator(1);

    public final ParcelableEntry entry;
    public final String text;
    public final int number;

    public ParcelableEntries(ParcelableEntry entry, String text, int number) {
        this.entry = entry;
        this.text = text;
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.number);
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        // The entry is written as a nested object with its own header inside this one; a null
        // entry leaves field 3 out.
        SafeParcelWriter.writeParcelable(parcel, 3, this.entry, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
