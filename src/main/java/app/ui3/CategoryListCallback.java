/*
 * Handles a genre-list response for a DetailsScreen. The body is parsed as a JSON array, entries
 * whose status is 1 are appended to the shared items list, and the result is shown in one of the
 * screen's horizontal lists. kind 0 fills textGenreList with name-only GenreTextItem rows and
 * controls textGenreLayout. Any other kind fills genreList with GenreItem rows that also carry an
 * icon, and controls genreLayout. The sentinel response string hides the matching section instead
 * of being parsed.
 */
package app.ui3;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.list.MediaListAdapter;
import app.model.GenreItem;
import app.model.GenreTextItem;

public final class CategoryListCallback implements network.ResponseListener {
    public final int kind;
    public final DetailsScreen host;
    /**
     * Supplied by the caller and only appended to here, never cleared. Entries it already holds
     * stay in front of the parsed ones, and a second response appends again.
     */
    public final ArrayList items;

    public CategoryListCallback(DetailsScreen detailsScreen, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.host = detailsScreen;
        this.items = arrayList;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                DetailsScreen detailsScreen = this.host;
                // Any other body must be a JSON array of objects, or the cast or getAsJsonObject
                // throws.
                if (!str.equals("No Data Avaliable")) {
                    // The section is made visible only when textGenreStatus is 1. With any other
                    // status the list is still filled, but the layout keeps its current
                    // visibility.
                    if (detailsScreen.textGenreStatus == 1) {
                        detailsScreen.textGenreLayout.setVisibility(0);
                    }
                    Iterator it = ((com.google.gson.JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(com.google.gson.JsonArray.class,
                            str)).iterator();
                    while (it.hasNext()) {
                        com.google.gson.JsonObject object = ((com.google.gson.JsonElement) it.next()).getAsJsonObject();
                        int id = object.get("id").getAsInt();
                        String name = object.get("name").getAsString();
                        // Entries with a status other than 1 are skipped. Because id and name are
                        // read before this test, every element still needs both keys.
                        if (object.get("status").getAsInt() == 1) {
                            this.items.add(new GenreTextItem(id, name));
                        }
                    }
                    MediaListAdapter mediaListAdapter = new MediaListAdapter(detailsScreen.context, 4, this.items);
                    // One span with orientation 0 (horizontal) and no reversal lays the grid out
                    // as a single horizontal row.
                    detailsScreen.textGenreList.setLayoutManager(new GridLayoutManager(detailsScreen.context, 1, 0, false));
                    detailsScreen.textGenreList.setAdapter(mediaListAdapter);
                    break;
                } else {
                    // 8 is View.GONE, so the section takes no space when the server reports no
                    // data.
                    detailsScreen.textGenreLayout.setVisibility(8);
                    break;
                }
            default:
                String str2 = (String) obj;
                DetailsScreen detailsScreen2 = this.host;
                if (!str2.equals("No Data Avaliable")) {
                    if (detailsScreen2.genreStatus == 1) {
                        detailsScreen2.genreLayout.setVisibility(0);
                    }
                    Iterator it2 = ((com.google.gson.JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(com.google.gson.JsonArray.class,
                            str2)).iterator();
                    while (it2.hasNext()) {
                        com.google.gson.JsonObject object2 = ((com.google.gson.JsonElement) it2.next()).getAsJsonObject();
                        int id2 = object2.get("id").getAsInt();
                        String name2 = object2.get("name").getAsString();
                        String icon = object2.get("icon").getAsString();
                        // These values are read and dropped. Every element must still carry
                        // description and featured with values convertible to string and int, or
                        // the loop throws before the entry is added.
                        object2.get("description").getAsString();
                        object2.get("featured").getAsInt();
                        if (object2.get("status").getAsInt() == 1) {
                            this.items.add(new GenreItem(id2, name2, icon));
                        }
                    }
                    // Unlike kind 0, this adapter receives its context and items through fields
                    // after construction rather than through the constructor.
                    MediaListAdapter mediaListAdapter2 = new MediaListAdapter(1);
                    mediaListAdapter2.context = detailsScreen2.context;
                    mediaListAdapter2.items = this.items;
                    detailsScreen2.genreList.setLayoutManager(new GridLayoutManager(detailsScreen2.context, 1, 0, false));
                    detailsScreen2.genreList.setAdapter(mediaListAdapter2);
                    break;
                } else {
                    detailsScreen2.genreLayout.setVisibility(8);
                    break;
                }
        }
    }
}
