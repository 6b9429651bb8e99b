/*
 * Shows the user's favourites list. onCreate styles the window, works out a user key, binds the
 * views and sends the first list request; pull-to-refresh and later resumes send it again. The key
 * is the "ID" from the stored "UserData" JSON when that exists, otherwise the device's ANDROID_ID,
 * and it forms the last segment of the request path. FavoritesListener, given the activity, serves
 * as both the refresh listener and the reply listener.
 */
package com.lanrino.online;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrino.online.utils.BaseActivity;

import content.ContextHelper;

import java.util.ArrayList;

import volley.RequestQueue;

public class Favorites extends BaseActivity {
    /** Read by the list request's error listener. */
    public static int state;

    /**
     * Set only when "UserData" exists; otherwise it stays 0 and plays no part in the key.
     */
    public int userId;
    public final com.lanrino.online.Favorites activity = this;
    public String userData = null;
    public String userKey = null;
    public RecyclerView favoriteRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new empty list on each loadFavorites call.
     */
    public ArrayList favorites;
    public app.list.ItemAdapter favoriteAdapter;
    public LottieAnimationView animationView;
    public LinearLayout favoriteListLayout;
    /**
     * False until the first onResume, which only sets it, because onCreate has already sent the
     * first request.
     */
    public boolean resumed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (app.ui2.AppConfig.flagSecure){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextHelper.getColor(this, app.ui2.Colors.TitleBar_BG));
        setContentView(app.ui2.LayoutResources.activity_favorites);
        resumed = false;

        //get user data
        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        if (preferences.getString("UserData", null) != null) {
            userData = preferences.getString("UserData", null);
            // For example, a stored value of {"ID":42} gives userId 42 and userKey "42", so the
            // list comes from apiBaseUrl + "getFavouriteList/42". A value without "ID" makes get
            // return null, and getAsInt then throws.
            userId = new Gson().fromJson(userData, JsonObject.class).get("ID").getAsInt();
        }

        if (userData != null) {
            userKey = String.valueOf(userId);
        } else {
            // With no stored user data, the device's ANDROID_ID is used as the key, so the
            // favourites are tied to the device.
            userKey = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        favoriteRecyclerView = findViewById(app.ui2.ViewIds.favorite_list_Recycler_View);
        swipeRefreshLayout = findViewById(app.ui2.ViewIds.favorite_swipe_refresh_layout);
        animationView = findViewById(app.ui2.ViewIds.animationView);
        favoriteListLayout = findViewById(app.ui2.ViewIds.favouriteListLayout);

        loadFavorites();

        swipeRefreshLayout.setOnRefreshListener(new app.ui2.FavoritesListener(this));

        int textColor = Color.parseColor(app.ui2.AppConfig.themeColor);
        ((TextView) findViewById(app.ui2.ViewIds.titleText)).setTextColor(textColor);
    }

    public final void loadFavorites() {
        favorites = new ArrayList();
        RequestQueue requestQueue = network.RequestManager.getQueue(this);
        requestQueue.add(
                new app.ui2.ApiKeyRequest2(0,
                        app.ui2.AppConfig.apiBaseUrl + "getFavouriteList/" + userKey,
                        new app.ui2.FavoritesListener(this),
                        new com.google.android.exoplayer2.N0_2(13), 3));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The old entries are cleared and the adapter (made by the first item's reply, if any)
        // notified before reloading, so stale rows are not shown while the request is pending.
        if (resumed){
            favorites.clear();
            if (favoriteAdapter != null) favoriteAdapter.notifyDataSetChanged();
            loadFavorites();
        }else{
            resumed = true;
        }
    }

}
