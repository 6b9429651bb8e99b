// Stands in for AppCompat's DropDownListView (package-private there, renamed).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class l0_2 extends ListView {
    // pending hover runnable
    public Object n;

    public l0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
