// Stands in for the merged Parcelable creators of bundled libraries; index picks the saved state built.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SideSheetSavedState;

public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (index) {
            case 15:
                return new SideSheetSavedState(source, loader);
            default:
                throw new IllegalArgumentException("creator " + index);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return index == 15 ? new SideSheetSavedState[size] : new Object[size];
    }
}
