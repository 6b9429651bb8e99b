/*
 * Lists upcoming titles in a one-column grid. It loads the first page itself and leaves later
 * pages to PaginatingScrollListener. loadContent builds a fresh PagingState, item list and
 * ContentAdapter, and binds the scroll listener and the first request's listener to those same
 * objects.
 */
package com.lanrino.online;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.list.ContentAdapter;
import app.ui2.ApiConfig;
import app.ui2.ApiKeyRequest;
import app.ui2.CallbackDispatcher;
import app.ui2.LayoutResources;
import app.ui2.PagingState;
import app.ui2.PaginatingScrollListener;
import app.ui2.TaskDispatcher;

/**
 * Upcoming titles, a page at a time (getAllUpcomingContents/PAGE + "1"); pull to refresh starts over.
 */
public class UpcomingActivity extends BaseActivity {

    /** Read by its error listener (TaskDispatcher 5). */
    public static int state;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PagingState pagingState;
    public ArrayList items;
    public ContentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_upcoming);
        recyclerView = findViewById(app.ui2.R.id.upcomingRecyclerView);
        swipeRefreshLayout = findViewById(app.ui2.R.id.upcomingSwipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 6));
        loadContent();
    }

    /** First page into a new list; the scroll listener asks for the next ones. */
    public void loadContent() {
        pagingState = new PagingState(this);
        items = new ArrayList();
        adapter = new ContentAdapter(3);
        adapter.activity = this;
        adapter.items = items;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This removes the listener left by an earlier loadContent, which would otherwise keep
        // paging into the discarded list.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new PaginatingScrollListener(pagingState, recyclerView, layoutManager, items, adapter));
        network.RequestManager.getQueue(this).add(new ApiKeyRequest(0, ApiConfig.apiBaseUrl + "getAllUpcomingContents/" + pagingState.page[0] + "1",
                new com.tonyodev.fetch2.fetch.d_2(items, adapter, pagingState.loading, 3), new TaskDispatcher(5), 2));
        // This runs right after the request is queued, so the refresh spinner stops before the
        // reply arrives.
        swipeRefreshLayout.setRefreshing(false);
    }
}
