// Stands in for NestedScrollView.OnScrollChangeListener under the name the app uses (only the vertical values).
package scroll;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {

    void onScrollChange(NestedScrollView view, int scrollY, int oldScrollY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChange(view, scrollY, oldScrollY);
    }
}
