// Renamed androidx fragment's FragmentManager.LaunchedFragmentInfo (served, package-private), under the renamed fields.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class W_2 implements Parcelable {
    public static final Parcelable.Creator<W_2> CREATOR = new ParcelableCreator(16);

    // who and request code
    public String b;
    public int c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.b);
        parcel.writeInt(this.c);
    }
}
