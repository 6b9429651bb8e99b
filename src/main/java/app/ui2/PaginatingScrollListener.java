/*
 * Loads further pages of upcoming content while a grid list scrolls. Counts and flags live in
 * one-element arrays of a shared PagingState, so the response callback and this listener see the
 * same values. Each scroll refreshes the counts, clears the loading flag once the item count has
 * grown past the last recorded total, and starts the next page request when few items remain.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ContentAdapter;

import netutil.RequestManager;

import java.util.ArrayList;

public final class PaginatingScrollListener extends RecyclerView.OnScrollListener {
    public final PagingState state;
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    public final ArrayList items;
    public final ContentAdapter loader;

    public PaginatingScrollListener(PagingState state, RecyclerView recyclerView, GridLayoutManager layoutManager, ArrayList items, ContentAdapter loader) {
        this.state = state;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.items = items;
        this.loader = loader;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        PagingState pagingState = this.state;
        pagingState.visibleItemCount[0] = this.recyclerView.getChildCount();
        int[] totalCount = pagingState.totalItemCount;
        totalCount[0] = layoutManager.getItemCount();
        int[] firstVisible = pagingState.firstVisibleItem;
        firstVisible[0] = layoutManager.findFirstVisibleItemPosition();
        boolean[] loading = pagingState.loading;
        if (loading[0]) {
            int total = totalCount[0];
            int[] previousTotal = pagingState.previousTotal;
            // A list that grows from 20 to 40 items ends the pending load and records 40, so the
            // next load waits until the adapter grows again.
            if (total > previousTotal[0]) {
                loading[0] = false;
                previousTotal[0] = total;
            }
        }
        // Request the next page once the end of the list comes near
        if (!loading[0] && totalCount[0] - pagingState.visibleItemCount[0] <= firstVisible[0] + 3) {
            // Example: with 40 items, 10 visible and first visible 27, 40-10=30 <= 30, so a load
            // starts. The flag is set before queuing so that later scroll events do not request
            // the same page again.
            loading[0] = true;
            int[] page = pagingState.page;
            page[0] = page[0] + 1;
            // The page number is raised before the URL is built. The item list, adapter and
            // loading array are passed to the response callback.
            RequestManager.newRequestQueue(pagingState.context).add(new ApiKeyRequest(0, ApiConfig.apiBaseUrl + "getAllUpcomingContents/" + page[0] + "1", new com.tonyodev.fetch2.fetch.d_2(this.items, this.loader, loading, 3), new TaskDispatcher(6), 2));
        }
    }
}
