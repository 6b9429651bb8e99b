package app.ui2;

import android.content.Context;

/**
 * The upcoming grid's paging counters, one-element arrays shared with the page callback.
 */
public final class PagingState {
    public final Context context;
    public final int[] page = {1};
    public final int[] visibleItemCount = {0};
    public final int[] totalItemCount = {0};
    public final int[] firstVisibleItem = {0};
    public final int[] previousTotal = {0};
    public final boolean[] loading = {true};

    public PagingState(Context context) {
        this.context = context;
    }
}
