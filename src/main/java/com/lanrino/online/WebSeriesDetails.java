package com.lanrino.online;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * Details of one web series, opened with the extra "ID": seasons, episodes, comments, report and
 * favourite. The first commit's callbacks fill it and read the members below.
 */
public class WebSeriesDetails extends BaseActivity {
    public static int gridColumns;
    public static int state;

    public WebSeriesDetails context = this;
    public WebSeriesDetails activityContext = this;
    public View rootView;
    public View rootLayout;
    public View parentView;
    public ViewGroup bannerContainer;
    public ViewGroup adContainer;
    public ImageView favouriteIcon;
    public ImageView trailerIcon;
    public MaterialSpinner sessionSpinner;

    public int contentId;
    public int seriesId;
    public int tmdbId;
    public String seriesSlug = "";
    public String seriesName = "";
    public String title = "";
    public String trailerUrl = "";
    public String releaseDate;
    public String genres = "";
    public String poster = "";
    public String banner = "";
    public String status = "";
    public int seriesType;
    public boolean isFavourite;

    // null when signed out; user holds the stored user data
    public String userId;
    public String user;
    // the signed-in user's id, compared with each comment's owner
    public int viewType;

    public ArrayList episodeList;
    public RecyclerView.Adapter episodeAdapter;
    public String requestParam = "";
    public int typeOverride;
    public String defaultImage = "";
    public String primarySetting = "";
    public String secondarySetting = "";
    public int listOrientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_series_details);
        rootView = findViewById(ViewIds.webSeries_details);
        rootLayout = rootView;
        parentView = rootView;
        bannerContainer = findViewById(ViewIds.banner_View_Layout);
        adContainer = findViewById(ViewIds.ad_container);
        favouriteIcon = findViewById(ViewIds.Favourite_Icon);
        trailerIcon = findViewById(ViewIds.Trailer_Icon);
        sessionSpinner = findViewById(ViewIds.spinner);

        contentId = getIntent().getIntExtra("ID", 0);
        seriesId = contentId;
        seriesSlug = String.valueOf(contentId);

        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        user = preferences.getString("UserData", null);
        if (user != null) {
            viewType = JsonParser.parseString(user).getAsJsonObject().get("ID").getAsInt();
            userId = String.valueOf(viewType);
        }
    }

    public void setLoading(boolean loading) {
        findViewById(ViewIds.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setCommentsVisible(boolean visible) {
        findViewById(ViewIds.comment_tab).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadComments() {
    }

    public void refreshComments() {
        loadComments();
    }

    public void loadSession(String slug, String season) {
    }

    public void showCast(ArrayList castList) {
    }

    public void loadFallbackCast(com.android.volley.RequestQueue queue) {
    }
}
