/*
 * Drives loading of the favorites screen: a pull-to-refresh calls back into
 * Favorites.loadFavorites, and the list response that follows is split into one detail request per
 * entry. Each request goes onto the screen's RequestManager queue with a FavoritesResponseHandler
 * that adds the item and rebuilds the grid, so the list fills in as the details arrive.
 */
package app.ui2;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrino.online.Favorites;

import app.net.ResponseListener;
import app.queue.RequestManager;
import app.refresh.RefreshListener;

public final class FavoritesListener implements RefreshListener, ResponseListener {

    public final Favorites favorites;

    public FavoritesListener(Favorites favorites) {
        this.favorites = favorites;
    }

    @Override
    public void onRefresh() {
        favorites.loadFavorites();
    }

    @Override
    public void onResponse(Object response) {

        String response0 = (String) response;
        // An empty list is signalled by exactly this text, spelling included; any other body is
        // parsed as a JSON array.
        if (!response0.equals("No Data Avaliable")) {
            // parse the list of favorite entries
            JsonArray teamObj = (JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray.class, response0);
            for (int j = 0; j < teamObj.size(); j++) {
                JsonObject content = teamObj.get(j).getAsJsonObject();
                String content_type = content.get("content_type").getAsString();
                int content_id = content.get("content_id").getAsInt();
                if (content_type.equals("Movie")) {


                    // Movies fetch getMovieDetails/<id> with handler mode 1; for example, id 42
                    // gives apiBaseUrl + getMovieDetails/42, and web series below use mode 0.
                    ApiKeyRequest2 imdbdata = new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getMovieDetails/" + content_id, new FavoritesResponseHandler(favorites, content_type, 1), new com.google.android.exoplayer2.N0_2(13), 4);
                    RequestManager.getQueue(favorites).add(imdbdata);

                } else {
                    // Entries with any other content_type are skipped and no request is made for
                    // them.
                    if (content_type.equals("WebSeries")) {
                        ApiKeyRequest2 imdbdata = new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getWebSeriesDetails/" + content_id, new FavoritesResponseHandler(favorites, content_type, 0), new com.google.android.exoplayer2.N0_2(13), 5);
                        RequestManager.getQueue(favorites).add(imdbdata);
                    }
                }


            }
            // The list is shown at once; the refresh spinner is stopped later by each detail
            // handler, not here.
            favorites.favoriteListLayout.setVisibility(View.VISIBLE);
            favorites.animationView.setVisibility(View.GONE);

        } else {
            favorites.swipeRefreshLayout.setRefreshing(false);
            favorites.favoriteListLayout.setVisibility(View.GONE);
            favorites.animationView.setVisibility(View.VISIBLE);


        }


    }
}
