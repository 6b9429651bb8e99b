// Stands in for SwipeRefreshLayout.OnRefreshListener under the name the app uses.
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
