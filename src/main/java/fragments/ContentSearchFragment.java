/*
 * Every change to the search box either shows the placeholder and hides the results list, for an
 * empty box, or shows the list and queues a form request carrying the current text. The reply is
 * handed to a CallbackDispatcher built with this fragment. onCreateView must run before any text
 * change, because it sets the context and views the watcher reads.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import app.ui2.ApiConfig;
import app.ui2.CallbackDispatcher;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * Searches movies and web series as the user types (POST searchContent, "search"); CallbackDispatcher's
 * default kind shows the results.
 */
public class ContentSearchFragment extends Fragment implements TextWatcher {

    public Context hostContext;
    public RecyclerView resultsRecycler;
    public View emptyView;
    public EditText searchText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so the request queue can be reached later, from the text watcher.
        hostContext = requireContext();
        View view = inflater.inflate(LayoutResources.fragment_search, container, false);
        searchText = view.findViewById(ViewIds.Search_content_editText);
        resultsRecycler = view.findViewById(ViewIds.Search_Layout_RecyclerView);
        emptyView = view.findViewById(ViewIds.big_search_Lottie_animation);
        // The fragment is its own watcher, so each edit, including a cleared box, goes through
        // onTextChanged; each non-empty edit queues a request of its own.
        searchText.addTextChangedListener(this);
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = String.valueOf(searchText.getText());
        // Empty query: the placeholder instead of the results
        if (query.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            resultsRecycler.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);
        // The dispatcher gets this fragment, so the reply can reach the fragment's views, as the
        // search test shows with the grid adapter.
        CallbackDispatcher callback = new CallbackDispatcher(this, 30);
        // Method 1 is a POST, so the body comes from getParams below, and the key travels as a
        // header.
        network.RequestManager.getQueue(hostContext).add(new app.request.BaseRequest(1, ApiConfig.apiBaseUrl + "searchContent", callback, null) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // query is captured when the text changes, so each request sends the text as it
                // was at that keystroke.
                params.put("search", query);
                return params;
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
