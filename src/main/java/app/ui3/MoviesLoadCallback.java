/*
 * Connects AllMoviesFragment to its AllMoviesViewModel. As a RefreshListener it restarts paging
 * from page 1. As an Observer it either renders a delivered page of items (mode 1) or passes a
 * Boolean to the fragment's gsonHelper (any other mode). The view model's page number decides
 * whether a delivered list replaces the adapter contents or is appended to them.
 */
package app.ui3;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.list.ContentListAdapter;
import app.viewmodel.AllMoviesViewModel;

public final class MoviesLoadCallback implements refresh.RefreshListener, Observer {
    public final int mode;

    public final AllMoviesFragment host;

    public MoviesLoadCallback(AllMoviesFragment allMoviesFragment, int mode) {
        this.mode = mode;
        this.host = allMoviesFragment;
    }

    @Override // refresh.RefreshListener
    public final void onRetry() {
        AllMoviesFragment allMoviesFragment = this.host;
        AllMoviesViewModel viewModel = allMoviesFragment.viewModel;
        Context context = allMoviesFragment.viewContext;
        // Resetting page and endReached before loading makes the next delivered list count as page
        // 1, so onChanged replaces the items instead of appending them. It also lets
        // EndlessScrollListener request pages again after the last page had been reached.
        viewModel.page = 1;
        viewModel.endReached = false;
        viewModel.loadNextPage(context);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 1:
                List newItems = (List) value;
                AllMoviesFragment allMoviesFragment = this.host;
                // A null value is ignored, leaving the list and any refresh spinner unchanged.
                if (newItems != null) {
                    // On page 1 the whole content is swapped in, the shimmer placeholder is hidden
                    // (8 is View.GONE) and the list is shown (0 is View.VISIBLE). A
                    // pull-to-refresh spinner is stopped if one is showing.
                    if (allMoviesFragment.viewModel.page == 1) {
                        ContentListAdapter contentListAdapter = allMoviesFragment.adapter;
                        ArrayList arrayList = contentListAdapter.items;
                        arrayList.clear();
                        arrayList.addAll(newItems);
                        contentListAdapter.notifyDataSetChanged();
                        allMoviesFragment.shimmerLayout.setVisibility(8);
                        allMoviesFragment.moviesList.setVisibility(0);
                        SwipeRefreshLayout swipeRefreshLayout = allMoviesFragment.refreshLayout;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        ContentListAdapter contentListAdapter2 = allMoviesFragment.adapter;
                        ArrayList arrayList2 = contentListAdapter2.items;
                        // The old size marks the start of the inserted range. Example: 20 items
                        // plus 10 new gives notifyItemRangeInserted(20, 10).
                        int size = arrayList2.size();
                        arrayList2.addAll(newItems);
                        contentListAdapter2.notifyItemRangeInserted(size, newItems.size());
                    }
                }
                break;
            default:
                // Modes other than 1 expect a Boolean, so a list delivered here would throw
                // ClassCastException.
                Boolean bool = (Boolean) value;
                this.host.gsonHelper.l(bool);
                break;
        }
    }
}
