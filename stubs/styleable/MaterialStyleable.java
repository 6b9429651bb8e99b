// Stands in for Material's R.styleable (renamed); hands on to it.
package styleable;

import com.google.android.material.R;

public final class MaterialStyleable {
    public static final int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
    public static final int MaterialCalendarItem_android_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
    public static final int MaterialCalendarItem_android_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
    public static final int MaterialCalendarItem_android_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
    public static final int MaterialCalendarItem_android_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
    public static final int MaterialCalendarItem_itemFillColor = R.styleable.MaterialCalendarItem_itemFillColor;
    public static final int MaterialCalendarItem_itemTextColor = R.styleable.MaterialCalendarItem_itemTextColor;
    public static final int MaterialCalendarItem_itemStrokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
    public static final int MaterialCalendarItem_itemStrokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
    public static final int MaterialCalendarItem_itemShapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
}
