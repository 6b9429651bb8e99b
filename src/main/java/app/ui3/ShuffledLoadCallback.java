/*
 * Connects WebSeriesFragment to its StatusFlagTwo view model in the same way MoviesLoadCallback
 * does for movies, except that each delivered page is shuffled before display. onRetry restarts
 * paging at page 1. In mode 1, onChanged replaces or appends the adapter items depending on the
 * view model's page. In other modes it passes a Boolean to gsonHelper.
 */
package app.ui3;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.list.ContentListAdapter;
import app.viewmodel.StatusFlagTwo;

public final class ShuffledLoadCallback implements refresh.RefreshListener, Observer {
    public final WebSeriesFragment host;

    public final int mode;

    public ShuffledLoadCallback(WebSeriesFragment webSeriesFragment, int mode) {
        this.mode = mode;
        this.host = webSeriesFragment;
    }

    @Override // refresh.RefreshListener
    public final void onRetry() {
        WebSeriesFragment webSeriesFragment = this.host;
        StatusFlagTwo statusFlagTwo = webSeriesFragment.viewModel;
        Context context = webSeriesFragment.viewContext;
        // Setting page to 1 and clearing endReached lets ShuffledScrollListener request pages
        // again, and makes the next delivered list replace the current items.
        statusFlagTwo.page = 1;
        statusFlagTwo.endReached = false;
        statusFlagTwo.loadNextPage(context);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 1:
                List list = (List) obj;
                WebSeriesFragment webSeriesFragment = this.host;
                if (list != null) {
                    // Shuffles the delivered list object in place before copying, so the observed
                    // value itself is reordered too. Each page is shuffled separately, so pages
                    // still appear in arrival order.
                    Collections.shuffle(list);
                    // Page 1 replaces the content and ends the shimmer and refresh indicators.
                    // Later pages are appended after the existing items.
                    if (webSeriesFragment.viewModel.page == 1) {
                        ContentListAdapter contentListAdapter = webSeriesFragment.adapter;
                        ArrayList arrayList = contentListAdapter.items;
                        arrayList.clear();
                        arrayList.addAll(list);
                        contentListAdapter.notifyDataSetChanged();
                        webSeriesFragment.shimmerLayout.setVisibility(8);
                        webSeriesFragment.seriesList.setVisibility(0);
                        SwipeRefreshLayout swipeRefreshLayout = webSeriesFragment.refreshLayout;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        ContentListAdapter contentListAdapter2 = webSeriesFragment.adapter;
                        ArrayList arrayList2 = contentListAdapter2.items;
                        // The inserted range starts at the old size. Example: 30 existing and 15
                        // new gives notifyItemRangeInserted(30, 15).
                        int size = arrayList2.size();
                        arrayList2.addAll(list);
                        contentListAdapter2.notifyItemRangeInserted(size, list.size());
                    }
                }
                break;
            default:
                // Modes other than 1 require a Boolean value.
                Boolean bool = (Boolean) obj;
                this.host.gsonHelper.l(bool);
                break;
        }
    }
}
