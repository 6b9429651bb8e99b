// Stands in for Material's ViewUtils under a renamed name; hands on to it.
package widget;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class LayoutUtils {
    public static boolean isLayoutRtl(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
