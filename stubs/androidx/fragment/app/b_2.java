// Renamed androidx fragment's BackStackRecordState (served, package-private, final): holds the real one and hands on to it.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelableCreator(14);

    final BackStackRecordState state;

    public b_2(Parcel parcel) {
        this.state = BackStackRecordState.CREATOR.createFromParcel(parcel);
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
