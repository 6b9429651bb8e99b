/*
 * Writes a number, a text and a list of ParcelableEntries as one safe parcel object, each field
 * under its id inside a header whose end finishObjectHeader sets.
 */
package app.parceldata;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

// A named list of entries; safe parcel fields 1 number, 2 text, 3 entries (ParcelableCreator type 3).
public final class ParcelableItemList implements Parcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableCreator(3);

    public final int number;
    public final String text;
    public final ArrayList<ParcelableEntries> entries;

    public ParcelableItemList(int number, String text, ArrayList<ParcelableEntries> entries) {
        this.number = number;
        this.text = text;
        this.entries = entries;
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
        // writeTypedList writes the count and then each entry as its own nested object; with
        // writeNull false, a null list leaves field 3 out.
        SafeParcelWriter.writeTypedList(parcel, 3, this.entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
