/*
 * Writes a number, a list of ParcelableItemList and a text as one safe parcel object. This nests
 * entries two levels deep: tokens hold item lists, and item lists hold entries.
 */
package app.parceldata;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

// Lists of entries under a text; safe parcel fields 1 number, 2 items, 3 text (ParcelableCreator type 2).
public final class ParcelableTokens implements Parcelable {
    public static final Parcelable.Creator<ParcelableTokens> CREATOR = new ParcelableCreator(2);

    public final int number;
    public final String text;
    public final ArrayList<ParcelableItemList> items;

    public ParcelableTokens(int number, String text, ArrayList<ParcelableItemList> items) {
        this.number = number;
        this.text = text;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.number);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        // The text is field 3 and is written last, after the list, so a reader keyed on ids finds
        // it there rather than in declaration order.
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
