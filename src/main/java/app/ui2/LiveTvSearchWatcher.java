/*
 * Text watcher for the live TV search box, where only onTextChanged acts. Blank text shows
 * emptyView and hides resultsRecycler without any request; any other text swaps that visibility
 * and adds an ApiParamsRequest for the searchLiveTV URL to the RequestQueue from RequestManager.
 * That request carries the query, a CallbackDispatcher built around the LiveTVSearch screen and an
 * N0_2 object.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.http.RequestQueue;
import app.net.RequestManager;
import app.util.UrlBuilder;

import com.google.android.exoplayer2.N0_2;
import com.lanrino.online.LiveTVSearch;

public final class LiveTvSearchWatcher implements TextWatcher {

    public final LiveTVSearch liveTVSearch;
    public final EditText searchEditText;
    public final View emptyView;
    public final RecyclerView resultsRecycler;

    public LiveTvSearchWatcher(LiveTVSearch liveTVSearch, EditText searchEditText, View emptyView, RecyclerView resultsRecycler) {
        this.liveTVSearch = liveTVSearch;
        this.searchEditText = searchEditText;
        this.emptyView = emptyView;
        this.resultsRecycler = resultsRecycler;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = searchEditText;
        // Empty query: show the placeholder instead of the result list
        if (String.valueOf(editText.getText()).equals("")) {
            emptyView.setVisibility(View.VISIBLE);
            resultsRecycler.setVisibility(View.GONE);
            return;
        }

        // Only the exact empty string counts as blank: typing "a" reaches here, and a lone space
        // would too, being sent as the query.
        emptyView.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);

        String queryText = String.valueOf(editText.getText());
        LiveTVSearch liveTVSearch = this.liveTVSearch;
        RequestQueue requestQueue = RequestManager.getRequestQueue(liveTVSearch);

        String url = UrlBuilder.build(ApiConfig.apiBaseUrl, "searchLiveTV", new StringBuilder());

        CallbackDispatcher listener = new CallbackDispatcher(liveTVSearch, 0);
        N0_2 callbackDispatcher = new N0_2(21);

        // The URL is built only from ApiConfig.apiBaseUrl and "searchLiveTV", so the query text
        // reaches the server through the request itself.
        ApiParamsRequest request = new ApiParamsRequest(liveTVSearch, url, listener, callbackDispatcher, queryText, 1);
        // One request is queued per non-blank change, so typing "abc" one letter at a time sends
        // three, for "a", "ab" and "abc".
        requestQueue.add(request);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
