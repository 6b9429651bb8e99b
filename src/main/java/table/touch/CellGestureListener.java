/*
 * Gesture callbacks with two behaviours, chosen by the constructor that ran. Mode 0 serves
 * CellTouchHandler: onDown stores the press in pending, and later callbacks find the cell under
 * the touch in the handler's recycler view. Mode 1 holds a view in pending and a d_2 owner, and
 * leaves most gestures to the base class. On a single tap up, it clicks the view and calls the
 * owner's zzb.
 */
package table.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.google.android.gms.cast.framework.internal.featurehighlight.d_2;

public final class CellGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Always 0 or 1. The type of pending follows it: the last down MotionEvent for 0, a View for
     * 1.
     */
    public final int mode;
    public final Object owner;
    public Object pending;

    public CellGestureListener(CellTouchHandler cellTouchHandler) {
        super();
        this.mode = 0;
        this.owner = cellTouchHandler;
    }

    public CellGestureListener(View view, d_2 highlight) {
        super();
        this.mode = 1;
        this.pending = view;
        this.owner = highlight;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1: {
                return super.onDoubleTap(motionEvent);
            }
            default: {
                CellTouchHandler cellTouchHandler = (CellTouchHandler) this.owner;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                CellRecyclerView cellRecyclerView = cellTouchHandler.recyclerView;
                View view = cellRecyclerView.findChildViewUnder(x, y);
                // A touch between or outside cells finds no child, so the method falls through to
                // return false.
                if (view == null) break;
                // The holder is never of the cell type expected here.
                cellRecyclerView.getChildViewHolder(view);
                throw new ClassCastException();
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                this.pending = motionEvent;
                return false;
            }
            case 1: {
                return super.onDown(motionEvent);
            }
        }
        // Reached by neither constructor's mode, since mode is final and only ever 0 or 1.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1: {
                super.onLongPress(motionEvent);
                return;
            }
            default: {
                // A long press needs a stored down event and must stay within 20 px of it on both
                // raw axes; a 25 px horizontal drift, for example, is ignored.
                if (((MotionEvent)this.pending) == null) return;
                if (Math.abs(((MotionEvent)this.pending).getRawX() - motionEvent.getRawX()) >= 20.0f || Math.abs(((MotionEvent)this.pending).getRawY() - motionEvent.getRawY()) >= 20.0f) {
                    return;
                }
                CellTouchHandler cellTouchHandler = (CellTouchHandler)this.owner;
                CellRecyclerView cellRecyclerView = cellTouchHandler.recyclerView;
                // Scroll state 0 is RecyclerView's idle state, so long presses during a scroll or
                // fling are ignored.
                boolean idle = cellRecyclerView.getScrollState() == 0;
                if (!idle) return;
                // The hit test uses view-local x and y, as findChildViewUnder expects, while the
                // distance check above uses raw screen coordinates.
                View view = cellRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view == null) return;
                RecyclerView.ViewHolder viewHolder = cellRecyclerView.getChildViewHolder(view);
                cellTouchHandler.tableView.getTableViewListener();
                viewHolder.getAdapterPosition();
                // There is never a listener to notify here.
                throw new NullPointerException();
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1: {
                return super.onSingleTapConfirmed(motionEvent);
            }
            default: {
                CellTouchHandler cellTouchHandler = (CellTouchHandler) this.owner;
                CellRecyclerView cellRecyclerView = cellTouchHandler.recyclerView;
                View view = cellRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view == null) break;
                // The holder is never of the cell type expected here.
                cellRecyclerView.getChildViewHolder(view);
                throw new ClassCastException();
            }
        }
        return false;
    }

    /**
     * Mode 0 returns true without acting; its single taps are handled in onSingleTapConfirmed
     * instead.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                return true;
            }
            default: {
                // The click is skipped once the view has no parent, but zzb is still called and
                // the tap is always reported as handled.
                if (((View)this.pending).getParent() != null) ((View)this.pending).performClick();
                ((d_2)this.owner).zzb();
                return true;
            }
        }
    }
}
