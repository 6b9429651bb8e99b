// Renamed androidx fragment's FragmentManagerState (served, package-private, final), under the renamed fields.
package androidx.fragment.app;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a0_2 implements Parcelable {
    public static final Parcelable.Creator<a0_2> CREATOR = new ParcelableCreator(17);

    // active and added fragments, back stack and its index, primary navigation fragment,
    // saved back stack keys and states, launched fragments
    public ArrayList<String> b;
    public ArrayList<String> c;
    public b_2[] d;
    public int f;
    public String g;
    public ArrayList<String> h;
    public ArrayList<c_2> i;
    public ArrayList<W_2> j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.b);
        parcel.writeStringList(this.c);
        parcel.writeTypedArray(this.d, flags);
        parcel.writeInt(this.f);
        parcel.writeString(this.g);
        parcel.writeStringList(this.h);
        parcel.writeTypedList(this.i);
        parcel.writeTypedList(this.j);
    }
}
