// Stands in for the renamed fields of Material's SideSheetBehavior; reads them through its package getters.
package com.google.android.material.sidesheet;

import app.actions.SideSheetEdgeDelegate;

public final class SheetAccess {
    public static int childWidth(SideSheetBehavior<?> b) {
        return b.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior<?> b) {
        return b.getParentWidth();
    }

    public static int parentInnerEdge(SideSheetBehavior<?> b) {
        return b.getParentInnerEdge();
    }

    public static int innerMargin(SideSheetBehavior<?> b) {
        return b.getInnerMargin();
    }

    // the behaviour's delegate: a right-edge sheet hides at the parent's width, a left-edge one before 0
    public static SideSheetEdgeDelegate delegate(SideSheetBehavior<?> b) {
        int hidden = b.getOuterEdgeOffsetForState(SideSheetBehavior.STATE_HIDDEN);
        return new SideSheetEdgeDelegate(b, hidden == b.getParentWidth() ? 1 : 0);
    }

    public static androidx.customview.widget.ViewDragHelper dragHelper(SideSheetBehavior<?> b) {
        return b.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> b, int state) {
        b.setStateInternal(state);
    }
}
