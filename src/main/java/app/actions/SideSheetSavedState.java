/*
 * Saves the side sheet's state integer alongside the superclass's saved state so it can be
 * restored later. The parcel constructor reads in the same order writeToParcel writes: superclass
 * data first, then sheetState.
 */
package app.actions;

import parcel.IndexedCreator;
import savedstate.SavedStateBase;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
    new IndexedCreator(15);

  public final int sheetState;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    sheetState = source.readInt();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(sheetState);
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    // Captures the behavior's state at save time, so later changes to the behavior don't alter
    // this object.
    sheetState = behavior.getState();
  }
}
