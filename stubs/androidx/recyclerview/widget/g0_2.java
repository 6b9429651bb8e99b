// Stands in for RecyclerView.OnItemTouchListener (renamed); each renamed member is called by the real one.
package androidx.recyclerview.widget;

import android.view.MotionEvent;

/**
 * Each listener method, abstract in RecyclerView, here forwards to a renamed method.
 */
public interface g0_2 extends RecyclerView.OnItemTouchListener {
    boolean b(RecyclerView recyclerView, MotionEvent motionEvent);

    void d(boolean disallowIntercept);

    void e(MotionEvent motionEvent);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return b(recyclerView, motionEvent);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        e(motionEvent);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        d(disallowIntercept);
    }
}
