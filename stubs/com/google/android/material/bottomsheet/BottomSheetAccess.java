// Stands in for the renamed internals of Material's BottomSheetBehavior; reaches them through its package-level members.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BottomSheetAccess {
    public static ViewDragHelper dragHelper(BottomSheetBehavior<?> b) {
        return b.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> b, int state) {
        b.setStateInternal(state);
    }
}
