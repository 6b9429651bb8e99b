/*
 * On each animation frame, computes a margin from the animated fraction, running from startMargin
 * toward 0. It writes that margin into the shared margin params through R of the behavior's
 * delegate, then asks the view to lay out again.
 */
package app.actions;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.ValueInterpolation;

import com.google.android.material.sidesheet.SheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SideSheetBehavior behavior;
  public final ViewGroup.MarginLayoutParams marginParams;
  public final int startMargin;
  public final View view;

  public MarginAnimatorUpdateListener(
    SideSheetBehavior behavior,
    ViewGroup.MarginLayoutParams marginParams,
    int startMargin,
    View view
  ) {
    this.behavior = behavior;
    this.marginParams = marginParams;
    this.startMargin = startMargin;
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    SheetAccess.delegate(behavior).R(
      marginParams, ValueInterpolation.interpolate(animation.getAnimatedFraction(), startMargin, 0)
    );

    // Changing a margin field does not move the view by itself; without this request the new
    // margin would only show on some later layout pass.
    view.requestLayout();
  }
}
