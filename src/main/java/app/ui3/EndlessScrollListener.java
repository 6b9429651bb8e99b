/*
 * Asks AllMoviesViewModel for the next page as the flexbox list scrolls. A request is made only
 * when no load is running, the last page has not been reached, and the visible window is near the
 * end of the list.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.viewmodel.AllMoviesViewModel;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final AllMoviesFragment host;

    public final FlexboxLayoutManager layoutManager;

    public EndlessScrollListener(AllMoviesFragment allMoviesFragment, FlexboxLayoutManager flexboxLayoutManager) {
        this.host = allMoviesFragment;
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
        AllMoviesFragment allMoviesFragment = this.host;
        Object loading = allMoviesFragment.viewModel.loadingState.getValue();
        // loadingState must already hold a value, because unboxing a null Boolean throws.
        if (!(Boolean) loading) {
            AllMoviesViewModel allMoviesViewModel = allMoviesFragment.viewModel;
            // Rearranged, the check is itemCount - (firstPosition + childCount) <= 3, meaning at
            // most three items remain after the last laid-out child. Example: 40 items, 12
            // children, first child at 25 gives 28 <= 28, so the next page loads.
            if (!allMoviesViewModel.endReached && itemCount - childCount <= 3 + firstPosition) {
                allMoviesViewModel.loadNextPage(allMoviesFragment.viewContext);
            }
        }
    }
}
