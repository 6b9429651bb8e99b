/*
 * Requests the next StatusFlagTwo page as the WebSeriesFragment list scrolls. A request is made
 * only when no load is in progress, the last page has not been reached, and at most three items
 * remain after the last laid-out child.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.viewmodel.StatusFlagTwo;

public final class ShuffledScrollListener extends RecyclerView.OnScrollListener {

    public final WebSeriesFragment host;

    public final FlexboxLayoutManager layoutManager;

    public ShuffledScrollListener(WebSeriesFragment webSeriesFragment, FlexboxLayoutManager flexboxLayoutManager) {
        this.host = webSeriesFragment;
        this.layoutManager = flexboxLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        int childCount = flexboxLayoutManager.getChildCount();
        int itemCount = flexboxLayoutManager.getItemCount();
        View firstChild = flexboxLayoutManager.getChildAt(0);
        // -1 when nothing is laid out. With no children, a load then starts only if the list has
        // at most two items.
        int firstPosition = firstChild == null ? -1 : flexboxLayoutManager.getPosition(firstChild);
        WebSeriesFragment webSeriesFragment = this.host;
        Object loading = webSeriesFragment.viewModel.loadingState.getValue();
        // Unboxing requires loadingState to hold a non-null value.
        if (!(Boolean) loading) {
            StatusFlagTwo statusFlagTwo = webSeriesFragment.viewModel;
            // Example: 50 items with 10 laid out from position 38 gives 40 <= 41, so the next page
            // is requested.
            if (!statusFlagTwo.endReached && itemCount - childCount <= firstPosition + 3) {
                statusFlagTwo.loadNextPage(webSeriesFragment.viewContext);
            }
        }
    }
}
