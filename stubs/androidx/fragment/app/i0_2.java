// Renamed androidx fragment's view SavedState holding one String (served, package-private), under the renamed field.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class i0_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<i0_2> CREATOR = new ParcelableCreator(19);

    public String b;

    public i0_2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.b);
    }
}
