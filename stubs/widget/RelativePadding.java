// Stands in for Material's ViewUtils.RelativePadding under a renamed name; extends it.
package widget;

import com.google.android.material.internal.ViewUtils;

public class RelativePadding extends ViewUtils.RelativePadding {
    public RelativePadding(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
