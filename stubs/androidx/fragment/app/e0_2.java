// Renamed androidx fragment's FragmentState (served, package-private, final): holds the real one and hands on to it.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class e0_2 implements Parcelable {
    public static final Parcelable.Creator<e0_2> CREATOR = new ParcelableCreator(18);

    final FragmentState state;

    public e0_2(Parcel parcel) {
        this.state = FragmentState.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.state.writeToParcel(parcel, flags);
    }
}
