package app.attribute;

import app.core.ParcelableWrapper;
import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

// An int with a parcelable value; ParcelableCreator type 6 reads it back in this order.
public final class ParcelableAttribute implements Parcelable {
    public static final Parcelable.Creator<ParcelableAttribute> CREATOR = new ParcelableCreator(6);

    public int value;
    public ParcelableWrapper wrapper;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
        parcel.writeParcelable(this.wrapper, flags);
    }
}
