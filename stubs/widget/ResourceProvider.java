// Stands in for androidx.core's NestedScrollView.OnScrollChangeListener under renamed members.
package widget;

import androidx.core.widget.NestedScrollView;

public interface ResourceProvider {
    void onScrolled(NestedScrollView view, int scrollX, int scrollY);
}
