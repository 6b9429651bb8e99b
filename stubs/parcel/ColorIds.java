// Stands in for Parceler's ParcelConverter (not in the served libraries).
package parcel;

import android.os.Parcel;

public interface ColorIds {
    void writeSparseArray(Object value, Parcel parcel);
}
