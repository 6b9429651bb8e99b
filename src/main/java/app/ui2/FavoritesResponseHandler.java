/*
 * Turns one content-details response into a favorites grid entry and redraws the grid. Each
 * instance handles one detail request issued for a Movie or WebSeries favorite and appends to the
 * shared favorites.favorites list. It then replaces the adapter over the whole list, so the grid
 * grows by one item per answered request. Mode 0 and every other mode run the same steps; mode
 * only picks the switch branch.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lanrino.online.Favorites;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.compat.ContextHelper;
import app.list.ItemAdapter;
import app.model.FavoriteItem;
import app.net.ResponseListener;

public final class FavoritesResponseHandler implements ResponseListener {

    /**
     * FavoritesListener passes 0 for web series and 1 for movies.
     */
    public final int mode;
    public final Favorites favorites;
    /**
     * Stored unchanged in each FavoriteItem, so it records which detail endpoint the item came
     * from.
     */
    public final String contentType;

    public FavoritesResponseHandler(Favorites favorites, String contentType, int mode) {
        this.mode = mode;
        this.favorites = favorites;
        this.contentType = contentType;
    }

    @Override
    public final void onResponse(Object response) {

        switch(mode) {

            case 0: {

                String response0 = (String) response;

                int defaultValue = 0;
                // This is the same empty-result text used by the list endpoint; when it arrives,
                // only the refresh spinner is stopped and the grid is left as it was.
                if (!response0.equals("No Data Avaliable")) {

                    JsonObject movie = (JsonObject) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject.class, response0);

                    int id = movie.get("id").getAsInt();

                    String name = movie.get("name").getAsString();

                    String release_date = movie.get("release_date").getAsString();

                    // Reduces release_date to its year: 2021-07-15 parses to a Date and is
                    // formatted back as 2021, while text that fails to parse is logged and leaves
                    // the year empty.
                    DateFormat inputDF = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = inputDF.parse(release_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String year = date == null ? "" : new SimpleDateFormat("yyyy").format(date);


                    String poster = movie.get("poster").getAsString();


                    int Type = movie.get("type").getAsInt();
                    int Status = movie.get("status").getAsInt();
                    String CT_Name = "";

                    // The default tag colors are the resolved color ints written as decimal
                    // strings, the same String form the custom_tag values use when they replace
                    // them below.
                    String Back_C = String.valueOf(ContextHelper.getColor(favorites.activity, Colors.custom_tag_background_color));
                    String Text_C = String.valueOf(ContextHelper.getColor(favorites.activity, Colors.custom_tag_text_color));


                    JsonElement element = movie.get("custom_tag");
                    // getClass is called only for its null check: if custom_tag is absent, get
                    // returns null and this line throws NullPointerException, so the key must be
                    // present, even if its value is JSON null.
                    element.getClass();

                    if (!(element instanceof JsonNull)) {

                        JsonElement element1 = movie.get("custom_tag");
                        element1.getClass();


                        // A custom_tag that is neither JSON null nor an object, such as a string,
                        // keeps the empty name and the default colors.
                        if (element1 instanceof JsonObject) {

                            JsonObject extra_tag = movie.get("custom_tag").getAsJsonObject();
                            CT_Name = extra_tag.get("custom_tags_name").getAsString();
                            Back_C = extra_tag.get("background_color").getAsString();
                            Text_C = extra_tag.get("text_color").getAsString();

                        }
                    }

                    // Items whose status is not 1 are dropped, but the grid is still rebuilt and
                    // the spinner still stopped below.
                    if (Status == 1) {

                        favorites.favorites.add(new FavoriteItem(id, Type, name, year, poster, contentType, CT_Name, Back_C, Text_C));
                    }


                    // A new adapter and a three-column grid layout are set on every response, so
                    // the view always shows the full list built so far.
                    favorites.favoriteAdapter = new ItemAdapter(favorites.activity, favorites.favorites, defaultValue);
                    favorites.favoriteRecyclerView.setLayoutManager(new GridLayoutManager(favorites, 3));
                    favorites.favoriteRecyclerView.setAdapter(favorites.favoriteAdapter);

                    favorites.swipeRefreshLayout.setRefreshing(false);

                } else {
                    favorites.swipeRefreshLayout.setRefreshing(false);


                }

            } break;

            // Applies the same parsing, tag and status rules as mode 0 to the movie responses that
            // FavoritesListener sends with mode 1.
            default : {

                String response0 = (String) response;

                int defaultValue = 0;
                if (!response0.equals("No Data Avaliable")) {

                    JsonObject movie = (JsonObject) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject.class, response0);

                    int id = movie.get("id").getAsInt();

                    String name = movie.get("name").getAsString();

                    String release_date = movie.get("release_date").getAsString();

                    DateFormat inputDF = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = inputDF.parse(release_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String year = date == null ? "" : new SimpleDateFormat("yyyy").format(date);


                    String poster = movie.get("poster").getAsString();


                    int Type = movie.get("type").getAsInt();
                    int Status = movie.get("status").getAsInt();
                    String CT_Name = "";

                    String Back_C = String.valueOf(ContextHelper.getColor(favorites.activity, Colors.custom_tag_background_color));
                    String Text_C = String.valueOf(ContextHelper.getColor(favorites.activity, Colors.custom_tag_text_color));


                    JsonElement element = movie.get("custom_tag");
                    element.getClass();

                    if (!(element instanceof JsonNull)) {

                        JsonElement element1 = movie.get("custom_tag");
                        element1.getClass();


                        if (element1 instanceof JsonObject) {

                            JsonObject extra_tag = movie.get("custom_tag").getAsJsonObject();
                            CT_Name = extra_tag.get("custom_tags_name").getAsString();
                            Back_C = extra_tag.get("background_color").getAsString();
                            Text_C = extra_tag.get("text_color").getAsString();

                        }
                    }

                    if (Status == 1) {

                        favorites.favorites.add(new FavoriteItem(id, Type, name, year, poster, contentType, CT_Name, Back_C, Text_C));
                    }


                    favorites.favoriteAdapter = new ItemAdapter(favorites.activity, favorites.favorites, defaultValue);
                    favorites.favoriteRecyclerView.setLayoutManager(new GridLayoutManager(favorites, 3));
                    favorites.favoriteRecyclerView.setAdapter(favorites.favoriteAdapter);

                    favorites.swipeRefreshLayout.setRefreshing(false);

                } else {
                    favorites.swipeRefreshLayout.setRefreshing(false);


                }

            }

        }



    }
}
