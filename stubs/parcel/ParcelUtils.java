// Stands in for Parceler's Parcels.wrap (not in the served libraries): Parcelables pass as they are.
package parcel;

import android.os.Parcelable;

public final class ParcelUtils {
    public static Parcelable toParcelable(Object value) {
        return (Parcelable) value;
    }
}
