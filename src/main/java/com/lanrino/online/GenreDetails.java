/*
 * Shows the contents of one genre. onCreate reads the "Name" extra, shows it as the tinted title
 * and requests that genre's contents. Replies, failures and pull-to-refresh all go through
 * instances of GenreDetailsHandler that are given this activity.
 */
package com.lanrino.online;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrino.online.utils.BaseActivity;

public class GenreDetails extends BaseActivity {

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.lanrino.online.GenreDetails activity = this;
    /**
     * Taken from the "Name" extra; if that extra is missing, this is null and the title shows
     * empty text.
     */
    public String genreName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.ui2.LayoutResources.activity_genre_details);

        Intent intent = getIntent();
        intent.getIntExtra("ID", 0);
        genreName = intent.getStringExtra("Name");
        swipeRefreshLayout = findViewById(app.ui2.ViewIds.swipeRefreshLayout);

        ((TextView) findViewById(app.ui2.ViewIds.genreName)).setText(genreName);

        loadGenreContents(genreName);
        swipeRefreshLayout.setOnRefreshListener(new core.GenreDetailsHandler(this));

        int textColor = Color.parseColor(app.ui2.AppConfig.themeColor);
        ((TextView) findViewById(app.ui2.ViewIds.genreName)).setTextColor(textColor);
    }

    /**
     * The genre is encoded as a path segment and appended, e.g. "Action" requests apiUrl +
     * "getContentsReletedToGenre/Action".
     */
    public final void loadGenreContents(String genre) {

        // Uri.encode escapes reserved characters; for example, "Sci Fi" becomes "Sci%20Fi", so a
        // name with spaces or slashes stays one path segment.
        network.RequestManager.getQueue(this).add(
                new app.ui2.ApiKeyRequest2(0, app.ui2.AppConfig.apiBaseUrl + "getContentsReletedToGenre/" + android.net.Uri.encode(genre), new core.GenreDetailsHandler(this),
                        new core.GenreDetailsHandler(this), 7));

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
