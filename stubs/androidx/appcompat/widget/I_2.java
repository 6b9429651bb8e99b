// Renamed appcompat AppCompatSpinner.SavedState (served, package-private), under the renamed field.
package androidx.appcompat.widget;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class I_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<I_2> CREATOR = new ParcelableCreator(13);

    // whether the dropdown was showing
    public boolean b;

    public I_2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.b ? 1 : 0));
    }
}
