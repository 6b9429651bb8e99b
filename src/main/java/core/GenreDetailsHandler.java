/*
 * Fills a genre screen's grid. onResponse parses a JSON array of contents into ContentItem rows
 * and sets a three-column grid with a new MediaListAdapter. onRefresh asks the screen to load its
 * genre again, and that reply comes back here. Both a reply and an error stop the refresh spinner.
 */
package core;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrino.online.GenreDetails;

import java.util.ArrayList;

import app.list.MediaListAdapter;
import app.model.ContentItem;
import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;
import app.ui2.Colors;
import app.ui2.ViewIds;
import refresh.RefreshListener;

/**
 * Genre contents: the answer to getContentsReletedToGenre/NAME, its error, and pull to refresh.
 */
public final class GenreDetailsHandler implements ResponseListener, ErrorListener, RefreshListener {
    public final GenreDetails details;

    public GenreDetailsHandler(GenreDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        RecyclerView recyclerView = details.findViewById(ViewIds.genreContentsRecylerView);
        ArrayList<ContentItem> list = new ArrayList<>();
        // The literal "No Data Avaliable" reply means there are no contents; the grid is then set
        // with an empty list, because parsing that text as JSON would fail.
        if (!body.equals("No Data Avaliable")) {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                String year = "";
                // The year is the date's first four characters, e.g. "2021-05-14" gives "2021"; a
                // missing, null or shorter date leaves it empty.
                if (item.has("release_date") && !item.get("release_date").isJsonNull()
                        && item.get("release_date").getAsString().length() >= 4) {
                    year = item.get("release_date").getAsString().substring(0, 4);
                }
                String tagName = "";
                // The default tag colours are resource colours written as decimal integer strings;
                // a content's own tag replaces them with the server's strings.
                String tagBackground = String.valueOf(ContextCompat.getColor(details, Colors.custom_tag_background_color));
                String tagText = String.valueOf(ContextCompat.getColor(details, Colors.custom_tag_text_color));
                // custom_tag may be absent, null or not an object; only an object replaces the
                // defaults, and then all three of its fields must be present.
                if (item.get("custom_tag") != null && item.get("custom_tag").isJsonObject()) {
                    JsonObject tag = item.get("custom_tag").getAsJsonObject();
                    tagName = tag.get("custom_tags_name").getAsString();
                    tagBackground = tag.get("background_color").getAsString();
                    tagText = tag.get("text_color").getAsString();
                }
                // Only published (status 1) contents are listed
                if (item.get("status").getAsInt() == 1) {
                    list.add(new ContentItem(item.get("id").getAsInt(), item.get("type").getAsInt(),
                            item.get("name").getAsString(), year, item.get("poster").getAsString(),
                            item.get("content_type").getAsInt(), tagName, tagBackground, tagText));
                }
            }
        }
        // The layout manager and adapter are replaced on every reply, so a refresh rebuilds the
        // list instead of appending to it.
        recyclerView.setLayoutManager(new GridLayoutManager(details, 3));
        recyclerView.setAdapter(new MediaListAdapter(details, 5, list));
        details.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(RequestError error) {
        details.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        details.loadGenreContents(details.genreName);
    }
}
