// Renamed androidx fragment's BackStackState (served, package-private): the real one read through its Parcel constructor.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 extends BackStackState {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelableCreator(15);

    public c_2(Parcel parcel) {
        super(parcel);
    }
}
