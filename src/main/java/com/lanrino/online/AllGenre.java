/*
 * Shows the genre list screen: onCreate binds the swipe-refresh layout and the list view, sends
 * one request for the genre list and tints the title with the theme colour. Replies go to a
 * TaggedCallback that holds the activity and the list, while failures and pull-to-refresh go to
 * AllGenreRefreshHandler. Each loadGenres call starts with its own new empty list.
 */
package com.lanrino.online;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

public class AllGenre extends BaseActivity {

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public androidx.recyclerview.widget.RecyclerView genreRecyclerView;
    public final com.lanrino.online.AllGenre activity = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_all_genre);

        swipeRefreshLayout = findViewById(app.ui2.ViewIds.swipeRefreshLayout);
        genreRecyclerView = findViewById(app.ui2.ViewIds.allGenreRecylerView);

        loadGenres();
        swipeRefreshLayout.setOnRefreshListener(new app.ui2.AllGenreRefreshHandler(this));

        // Color.parseColor accepts forms such as "#RRGGBB"; a malformed theme value throws
        // IllegalArgumentException here.
        int textColor = Color.parseColor(app.ui2.AppConfig.themeColor);
        ((TextView) findViewById(app.ui2.ViewIds.titleText)).setTextColor(textColor);

    }

    public final void loadGenres() {
        ArrayList genreList = new ArrayList<>();
        network.RequestManager.getQueue(this).add(
                new app.ui2.ApiKeyRequest2(0, app.ui2.AppConfig.apiBaseUrl + "getGenreList", new app.dispatch2.TaggedCallback(4, this, genreList), new app.ui2.AllGenreRefreshHandler(this), 0));

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
