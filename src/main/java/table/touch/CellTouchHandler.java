/*
 * Feeds each touch event passed to b into a GestureDetector. Its CellGestureListener runs in mode
 * 0 and reads recyclerView and tableView back from this handler when gestures fire.
 */
package table.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;

public final class CellTouchHandler implements g0_2 {

    public final int mode;
    public final GestureDetector gestureDetector;
    public final CellRecyclerView recyclerView;
    public final TableView tableView;

    public CellTouchHandler(CellRecyclerView cellRecyclerView, TableView tableView, int mode) {
        this.mode = mode;
        this.recyclerView = cellRecyclerView;
        this.tableView = tableView;
        tableView.getSelectionHandler();
        CellGestureListener cellGestureListener = new CellGestureListener(this);
        // The detector is tied to the recycler view's context, and the listener holds this handler
        // as its owner.
        this.gestureDetector = new GestureDetector(cellRecyclerView.getContext(), cellGestureListener);
    }

    @Override
    public final boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final void d(boolean disallowIntercept) {
    }

    @Override
    public final void e(MotionEvent motionEvent) {
    }
}
