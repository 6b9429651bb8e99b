// Renamed appcompat ActionMenuPresenter.SavedState (served, package-private), under the renamed field.
package androidx.appcompat.widget;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new ParcelableCreator(12);

    // id of the open sub-menu
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.b);
    }
}
