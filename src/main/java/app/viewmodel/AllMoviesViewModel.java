/*
 * Loads a listing one page at a time with ApiKeyRequest2 from apiBaseUrl + endpoint() + "/" +
 * page, using this object as both the response and the error listener. loadItems resets page and
 * endReached and then fetches, while loadNextPage fetches whatever page is current. onResponse
 * keeps the entries whose status is 1, builds each one through item(), posts that page's list to
 * status and moves page forward. endpoint and item are protected, so the paging can serve other
 * listings.
 */
package app.viewmodel;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.model.MovieItem;
import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;
import app.ui2.ApiKeyRequest2;
import app.ui2.AppConfig;
import app.ui2.Colors;

/**
 * All movies a page at a time (getMovies/PAGE): status carries each page's items, items and loadingState
 * whether a page is loading; "No Data Avaliable" ends the paging.
 */
public class AllMoviesViewModel extends ViewModel implements ResponseListener, ErrorListener {
    /**
     * Each value holds only one page's items, not everything loaded so far.
     */
    public final MutableLiveData<List> status = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /**
     * This is the same LiveData object as loadingState, so both names observe a single value.
     */
    public final MutableLiveData<Boolean> items = loadingState;
    /**
     * The page counter starts at 1 and moves only after a page has been parsed, even one whose
     * entries were all filtered out.
     */
    public int page = 1;
    /**
     * Only the sentinel reply sets this, and loadNextPage never checks it, so callers must.
     */
    public boolean endReached;
    /**
     * Kept so that onResponse can resolve the default tag colours.
     */
    private Context context;

    public void loadItems(Context context) {
        page = 1;
        endReached = false;
        loadNextPage(context);
    }

    public void loadNextPage(Context context) {
        this.context = context;
        loadingState.setValue(true);
        network.RequestManager.getQueue(context).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + endpoint() + "/" + page, this, this, 0));
    }

    protected String endpoint() {
        return "getMovies";
    }

    protected Object item(int id, int type, String name, String year, String poster, String tag, String background, String text) {
        return new MovieItem(id, type, name, year, poster, tag, background, text);
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        loadingState.setValue(false);
        // The match is exact, including the sentinel's spelling, and page does not advance.
        if (body.equals("No Data Avaliable")) {
            endReached = true;
            return;
        }
        ArrayList list = new ArrayList();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            // Entries whose status is anything but 1 are skipped.
            if (item.get("status").getAsInt() != 1) {
                continue;
            }
            // A JSON null date becomes "", so the year is "". For example, "2021-07-09" gives
            // "2021" through the substring below.
            String date = item.get("release_date").isJsonNull() ? "" : item.get("release_date").getAsString();
            String tag = "";
            // The default colours are colour ints written as decimal strings, and a custom_tag
            // object replaces both of them with its own values.
            String background = String.valueOf(ContextCompat.getColor(context, Colors.custom_tag_background_color));
            String text = String.valueOf(ContextCompat.getColor(context, Colors.custom_tag_text_color));
            if (item.get("custom_tag").isJsonObject()) {
                JsonObject customTag = item.get("custom_tag").getAsJsonObject();
                tag = customTag.get("custom_tags_name").getAsString();
                background = customTag.get("background_color").getAsString();
                text = customTag.get("text_color").getAsString();
            }
            list.add(item(item.get("id").getAsInt(), item.get("type").getAsInt(), item.get("name").getAsString(),
                    date.length() >= 4 ? date.substring(0, 4) : "", item.get("poster").getAsString(), tag, background, text));
        }
        // Observers read page while this page is delivered; the next request asks for the one after
        status.setValue(list);
        page++;
    }

    @Override
    public void onError(RequestError error) {
        // After an error page is left unchanged, so the next loadNextPage asks for the same page
        // again.
        loadingState.setValue(false);
    }
}
