package com.lanrino.online;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.list.MediaListAdapter;
import app.model.ChannelItem;
import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;
import app.ui2.ApiKeyRequest2;
import app.ui2.AppConfig;
import app.ui2.LayoutResources;
import app.ui2.LiveTvClickListener;
import app.ui2.ViewIds;

/**
 * Live TV: the category row (getLiveTvGenreList, answered by TaggedCallback kind 5) and the channels
 * (getLiveTvChannelList, or a category's: extra "Category" or a tap on its chip) in a two-column grid.
 */
public class LiveTv extends BaseActivity implements ResponseListener, ErrorListener {

    /** Read by its click and dialog listeners. */
    public static int mode;
    /** Read by its error listener (N0_2 kind 22). */
    public static int state;
    /** The category row and the layout holding it (hidden when there are none). */
    public RecyclerView recyclerView;
    public View categoryLayout;
    public RecyclerView channelRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /** The category whose channels are listed (0: all). */
    public int category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_live_tv);
        recyclerView = findViewById(ViewIds.live_tv_genre_list_Recycler_View);
        categoryLayout = findViewById(ViewIds.LivetvgenreLayout);
        channelRecyclerView = findViewById(ViewIds.All_live_tv_Recycler_View);
        swipeRefreshLayout = findViewById(ViewIds.LiveTV_swipe_refresh_layout);
        findViewById(ViewIds.searchTVChannel).setOnClickListener(new LiveTvClickListener(this, 0));
        findViewById(ViewIds.filterTag).setOnClickListener(new LiveTvClickListener(this, 1));
        swipeRefreshLayout.setOnRefreshListener(() -> loadChannels(category));
        loadCategories();
        loadChannels(getIntent().getIntExtra("Category", 0));
    }

    public void loadCategories() {
        network.RequestManager.getQueue(this).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getLiveTvGenreList",
                new app.dispatch2.TaggedCallback(5, this, new ArrayList<>()), this, 0));
    }

    /** Lists the channels of a category (0: all of them). */
    public void loadChannels(int category) {
        this.category = category;
        network.RequestManager.getQueue(this).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getLiveTvChannelList"
                + (category == 0 ? "" : "/" + category), this, this, 0));
    }

    /** The channel list; status 1 channels only, as in the search. */
    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        ArrayList<ChannelItem> list = new ArrayList<>();
        // premium channels play for a user with a plan
        boolean plan = app.ui4.AppUtils.hasPlan(this);
        if (!body.equals("No Data Avaliable")) {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("status").getAsInt() != 1) {
                    continue;
                }
                ChannelItem channel = new ChannelItem();
                channel.id = item.get("id").getAsInt();
                channel.title = item.get("name").getAsString();
                channel.image = item.get("banner").getAsString();
                channel.source = item.get("stream_type").getAsString();
                channel.url = item.get("url").getAsString();
                channel.contentType = item.get("content_type").getAsInt();
                channel.accessType = item.get("type").getAsInt();
                channel.accessAllowed = plan;
                channel.drmUuid = item.get("drm_uuid").isJsonNull() ? "" : item.get("drm_uuid").getAsString();
                channel.drmLicenseUri = item.get("drm_license_uri").isJsonNull() ? "" : item.get("drm_license_uri").getAsString();
                list.add(channel);
            }
        }
        channelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        channelRecyclerView.setAdapter(new MediaListAdapter(this, 3, list));
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(RequestError error) {
        swipeRefreshLayout.setRefreshing(false);
    }
}
