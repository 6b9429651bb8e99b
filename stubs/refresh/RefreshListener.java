// Stands in for SwipeRefreshLayout.OnRefreshListener under the name the app uses (onRefresh, or onRetry).
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {

    @Override
    default void onRefresh() {
        onRetry();
    }

    default void onRetry() {
    }
}
