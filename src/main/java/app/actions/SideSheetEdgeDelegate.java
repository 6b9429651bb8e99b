/*
 * Supplies the edge-dependent geometry and gesture tests for a side sheet, mirroring each answer
 * between the two edges that edge selects. Positions are read from the behavior through
 * SheetAccess (parent width, child width, inner margin and parent inner edge), so each result
 * reflects the behavior's layout at the time of the call. t() and u() bound the sheet's horizontal
 * travel, and C, d and w build on them. R, S, c and s read or write only the margin on the sheet's
 * own side.
 */
package app.actions;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.c_2;
import com.google.android.material.sidesheet.SheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

// edge 0 handles a sheet on the left edge, any other value one on the right edge
public final class SideSheetEdgeDelegate extends c_2 {
  public final int edge;
  public final SideSheetBehavior behavior;

  public SideSheetEdgeDelegate(SideSheetBehavior behavior, int edge) {
    super();
    this.edge = edge;
    this.behavior = behavior;
  }

  @Override
  public int A() {
    switch (edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public boolean B(float xVelocity) {
    switch (edge) {
      case 0:
        return xVelocity > 0.0f;
      default:
        return xVelocity < 0.0f;
    }
  }

  @Override
  public boolean C(View child) {
    switch (edge) {
      case 0:
        // The threshold is half of t() minus u(); for example, inner edge 0, inner margin 16 and
        // child width 300 give t=16 and u=-316, so the right edge must be below 166.
        return child.getRight() < (t() - u()) / 2;
      default:
        // Midpoint of t() and SheetAccess.parentWidth(behavior); for example, t()=600 and o=1000 give 800.
        return child.getLeft() > (t() + SheetAccess.parentWidth(behavior)) / 2;
    }
  }

  @Override
  public boolean D(float xVelocity, float yVelocity) {
    switch (edge) {
      case 0:
        return Math.abs(xVelocity) > Math.abs(yVelocity)
          && Math.abs(xVelocity) > 500;
      default:
        return Math.abs(xVelocity) > Math.abs(yVelocity)
          && Math.abs(xVelocity) > 500;
    }
  }

  @Override
  public boolean O(View child, float targetXPosition) {
    switch (edge) {
      case 0:
        return Math.abs(child.getLeft() + (targetXPosition * behavior.getHideFriction())) > 0.5f;
      default:
        return Math.abs(child.getRight() + (targetXPosition * behavior.getHideFriction())) > 0.5f;
    }
  }

  @Override
  public void R(ViewGroup.MarginLayoutParams params, int leftOrRightMargin) {
    switch (edge) {
      case 0:
        params.leftMargin = leftOrRightMargin;
        return;
      default:
        params.rightMargin = leftOrRightMargin;
        return;
    }
  }

  @Override
  public void S(ViewGroup.MarginLayoutParams params, int parentRight, int parentLeft) {
    switch (edge) {
      case 0:
        // The margin changes only when parentRight is at most SheetAccess.parentWidth(behavior); otherwise the params are
        // left untouched.
        if (parentRight > SheetAccess.parentWidth(behavior)) {
          return;
        }
        params.leftMargin = parentLeft;
        return;
      default:
        if (parentRight > SheetAccess.parentWidth(behavior)) {
          return;
        }
        // Never negative here, because parentRight <= SheetAccess.parentWidth(behavior) is guaranteed by the check above.
        params.rightMargin = SheetAccess.parentWidth(behavior) - parentRight;
        return;
    }
  }

  @Override
  public int c(ViewGroup.MarginLayoutParams params) {
    switch (edge) {
      case 0:
        return params.leftMargin;
      default:
        return params.rightMargin;
    }
  }

  @Override
  public float d(int left) {
    switch (edge) {
      case 0: {
        float collapsedLeft = u();

        return (left - collapsedLeft) / (t() - collapsedLeft);
      }
      default: {
        float rightBoundAtSwipeFraction = SheetAccess.parentWidth(behavior);

        // Mirrored: 0 when left equals SheetAccess.parentWidth(behavior) and 1 at t(); for example, o=1000, t=600 and
        // left=800 give 0.5.
        return (rightBoundAtSwipeFraction - left) / (rightBoundAtSwipeFraction - t());
      }
    }
  }

  @Override
  public int s(ViewGroup.MarginLayoutParams params) {
    switch (edge) {
      case 0:
        return params.leftMargin;
      default:
        return params.rightMargin;
    }
  }

  @Override
  public int t() {
    switch (edge) {
      case 0:
        return Math.max(0, SheetAccess.parentInnerEdge(behavior) + SheetAccess.innerMargin(behavior));
      default:
        return Math.max(0, SheetAccess.parentWidth(behavior) - SheetAccess.childWidth(behavior) - SheetAccess.innerMargin(behavior));
    }
  }

  @Override
  public int u() {
    switch (edge) {
      case 0:
        return -SheetAccess.childWidth(behavior) - SheetAccess.innerMargin(behavior);
      default:
        return SheetAccess.parentWidth(behavior);
    }
  }

  @Override
  public int v() {
    switch (edge) {
      case 0:
        return SheetAccess.innerMargin(behavior);
      default:
        return SheetAccess.parentWidth(behavior);
    }
  }

  @Override
  public int w() {
    switch (edge) {
      case 0:
        return -SheetAccess.childWidth(behavior);
      default:
        return t();
    }
  }

  @Override
  public int x(View child) {
    switch (edge) {
      case 0:
        return child.getRight() + SheetAccess.innerMargin(behavior);
      default:
        return child.getLeft() - SheetAccess.innerMargin(behavior);
    }
  }

  @Override
  public int y(CoordinatorLayout parent) {
    switch (edge) {
      case 0:
        return parent.getLeft();
      default:
        return parent.getRight();
    }
  }
}
