// Stands in for Material's CollapsingTextHelper under a renamed name; hands on to it.
package widget;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

public class TextHelper {
    public final CollapsingTextHelper helper;

    public TextHelper(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    // the typeface is always taken, so a recalculation follows
    public boolean setTypeface(Typeface font) {
        helper.setTypefaces(font);
        return true;
    }

    public void recalculate(boolean force) {
        helper.recalculate(force);
    }
}
