/*
 * Writes and reads an object with no fields: the writer emits only a header that is closed at
 * once, and the reader checks the header and moves straight to its end.
 */
package app.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// The value of a ParcelableEntries pair: a safe parcel object that carries no fields of its own here.
public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new Parcelable.Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Jumping to the end skips anything a writer put inside the object and leaves the
            // parcel at the next field of the enclosing object.
            parcel.setDataPosition(end);
            return new ParcelableEntry();
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
