// Stands in for Material's SheetDelegate (package-private there) under its renamed name and members.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class c_2 {
    // sheet edge
    public abstract int A();
    // isExpandingOutwards
    public abstract boolean B(float xVelocity);
    // isReleasedCloseToInnerEdge
    public abstract boolean C(View child);
    // isSwipeSignificant
    public abstract boolean D(float xVelocity, float yVelocity);
    // shouldHide
    public abstract boolean O(View child, float velocity);
    // updateCoplanarSiblingAdjacentMargin
    public abstract void R(ViewGroup.MarginLayoutParams params, int margin);
    // updateCoplanarSiblingLayoutParams
    public abstract void S(ViewGroup.MarginLayoutParams params, int left, int right);
    // getCoplanarSiblingAdjacentMargin
    public abstract int c(ViewGroup.MarginLayoutParams params);
    // calculateSlideOffset
    public abstract float d(int left);
    // calculateInnerMargin
    public abstract int s(ViewGroup.MarginLayoutParams params);
    // getExpandedOffset
    public abstract int t();
    // getHiddenOffset
    public abstract int u();
    // getMaxViewPositionHorizontal
    public abstract int v();
    // getMinViewPositionHorizontal
    public abstract int w();
    // getOuterEdge
    public abstract int x(View child);
    // getParentInnerEdge
    public abstract int y(CoordinatorLayout parent);
}
