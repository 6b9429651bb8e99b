/*
 * Writes a number, a raw Parcel and a ParcelableTokens as one safe parcel object. The header begun
 * before the fields and finished after them records the object's length, so a reader can find its
 * end and skip fields it does not know.
 */
package app.parceldata;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Raw parcel data with its tokens; safe parcel fields 1 number, 2 data, 3 tokens (ParcelableCreator type 4).
public final class ParcelableBytes implements Parcelable {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelableCreator(4);

    public final int number;
    public final Parcel data;
    public final ParcelableTokens tokens;

    public ParcelableBytes(int number, Parcel data, ParcelableTokens tokens) {
        this.number = number;
        this.data = data;
        this.tokens = tokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.number);
        // With writeNull false, a null data or tokens leaves its field out instead of writing an
        // empty one.
        SafeParcelWriter.writeParcel(parcel, 2, this.data, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.tokens, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
