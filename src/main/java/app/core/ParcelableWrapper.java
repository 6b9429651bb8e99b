package app.core;

import android.os.Parcelable;

// The parcelable value that ParcelableAttribute carries beside its int.
public interface ParcelableWrapper extends Parcelable {
}
