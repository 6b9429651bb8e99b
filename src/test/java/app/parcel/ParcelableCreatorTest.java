package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.parceldata.ParcelableEntries;
import app.parceldata.ParcelableEntry;
import app.parceldata.ParcelableItemList;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {

    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void valuesComeBackThroughTheirCreatorType() {
        ParcelableValue value = (ParcelableValue) roundTrip(new ParcelableValue("key", "value"), ParcelableValue.CREATOR);
        assertEquals("key", value.first);
        assertEquals("value", value.second);

        // a safe parcel list holding a safe parcel entry: types 3 and 1
        ArrayList<ParcelableEntries> entries = new ArrayList<>();
        entries.add(new ParcelableEntries(new ParcelableEntry(), "name", 1));
        ParcelableItemList list = (ParcelableItemList) roundTrip(new ParcelableItemList(2, "items", entries),
                ParcelableItemList.CREATOR);
        assertEquals(2, list.number);
        assertEquals("items", list.text);
        assertEquals(1, list.entries.size());
        assertEquals("name", list.entries.get(0).text);
        assertEquals(1, list.entries.get(0).number);
        assertTrue(list.entries.get(0).entry != null);

        assertEquals(3, new ParcelableCreator(0).newArray(3).length);
        assertSame(ParcelableItemList[].class, new ParcelableCreator(3).newArray(1).getClass());
    }
}
