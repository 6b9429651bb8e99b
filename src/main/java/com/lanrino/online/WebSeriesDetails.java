/*
 * Shows one web series and wires its buttons, ads, comments and episode playback. onCreate reads
 * the extra "ID" and the stored user data. It then attaches WebSeriesClickListener kinds to the
 * buttons, starts the chosen ad network and queues getWebSeriesDetails. Only a reply other than
 * "No Data Avaliable" reaches WebSeriesDetailsCallback kind 1 and then loadSeasons, so seasons are
 * requested only after the series has arrived. The public fields are the state those callbacks and
 * listeners read. Comments load through loadComments and post through sendComment, and
 * onActivityResult moves playback to the next row of episodeAdapter.
 */
package com.lanrino.online;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.dispatch2.TaggedCallback;
import app.netqueue.RequestManager;
import app.ui2.ApiKeyRequest;
import app.ui2.ApiParamsRequest;
import app.ui2.AppConfig;
import app.ui2.EpisodeListResponseListener;
import app.ui2.LayoutResources;
import app.ui2.TaskDispatcher;
import app.ui2.ViewIds;
import app.ui2.WebSeriesClickListener;
import app.ui2.WebSeriesDetailsCallback;
import app.ui2.WebSeriesRequest;

/**
 * Details of one web series, opened with the extra "ID": seasons, episodes, comments, report and
 * favourite. The first commit's callbacks fill it and read the members below.
 */
public class WebSeriesDetails extends BaseActivity {
    public static int gridColumns;
    public static int state;

    /**
     * Both fields point at the activity itself, so listeners holding it can reach it under either
     * name.
     */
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

        // With no "ID" extra, contentId is 0 and every request below asks for item 0.
        contentId = getIntent().getIntExtra("ID", 0);
        seriesId = contentId;
        // For ID 42 the slug is "42"; loadSession parses a slug back with Integer.parseInt, so
        // slugs must stay digits.
        seriesSlug = String.valueOf(contentId);

        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        user = preferences.getString("UserData", null);
        // The stored data must be a JSON object with an integer "ID"; for ID 7, viewType becomes 7
        // and userId "7".
        if (user != null) {
            viewType = JsonParser.parseString(user).getAsJsonObject().get("ID").getAsInt();
            userId = String.valueOf(viewType);
        }

        findViewById(ViewIds.Movie_Details_Back).setOnClickListener(new WebSeriesClickListener(this, 0));
        findViewById(app.ui2.R.id.linkBtn).setOnClickListener(new WebSeriesClickListener(this, 2));
        trailerIcon.setOnClickListener(new WebSeriesClickListener(this, 3));
        findViewById(app.ui2.R.id.secondLinkBtn).setOnClickListener(new WebSeriesClickListener(this, 4));
        // signed out, the favourite button opens the login screen
        favouriteIcon.setOnClickListener(new WebSeriesClickListener(this, user != null ? 5 : 1));
        findViewById(ViewIds.Share_btn).setOnClickListener(new WebSeriesClickListener(this, 6));
        findViewById(ViewIds.report_btn).setOnClickListener(new WebSeriesClickListener(this, 7));
        findViewById(ViewIds.commentBtn).setOnClickListener(new WebSeriesClickListener(this, 8));
        findViewById(ViewIds.commentTabClose).setOnClickListener(new WebSeriesClickListener(this, 9));
        findViewById(ViewIds.sendComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });

        // Ads start before the details request and do not wait for its reply.
        loadAds();

        // The series (kind 1 fills the screen and asks for favourite, cast and related series),
        // then its seasons
        setLoading(true);
        // The progress bar hides on any reply, even "No Data Avaliable"; on that text the screen
        // stays unfilled and no seasons request is sent.
        RequestManager.getQueue(this).add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getWebSeriesDetails/" + contentId,
                new app.http.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        setLoading(false);
                        if (!response.equals("No Data Avaliable")) {
                            new WebSeriesDetailsCallback(WebSeriesDetails.this, 1).onResponse(response);
                            // title is set after kind 1 has run, so it takes whatever seriesName
                            // that callback stored.
                            title = seriesName;
                            loadSeasons();
                        }
                    }
                }, new TaskDispatcher(7), 1));
    }

    /**
     * The ads of the network AppConfig.adNetwork chooses: banners go into bannerContainer or
     * adContainer, interstitials show once loaded; a load with no fill leaves the screen as it is.
     * (Names in full, so the import list stays as it is.)
     */
    void loadAds() {
        // Only the network whose constant matches AppConfig.adNetwork is requested; a value
        // matching no case requests no ad.
        switch (AppConfig.adNetwork) {
            case AppConfig.ADMOB:
                com.google.android.gms.ads.MobileAds.initialize(this, new app.ui2.InitializationCompleteListener(1));
                break;
            case AppConfig.APPLOVIN:
                // a MAX banner and interstitial (WebSeriesDetailsCallback.onSdkInitialized)
                com.applovin.sdk.AppLovinSdk.getInstance(this).initializeSdk(new WebSeriesDetailsCallback(this, 3));
                break;
            case AppConfig.STARTAPP:
                new com.startapp.sdk.ads.banner.BannerRequest(this).load(new WebSeriesDetailsCallback(this, 3));
                com.startapp.sdk.adsbase.StartAppAd startAppAd = new com.startapp.sdk.adsbase.StartAppAd(this);
                startAppAd.loadAd(new app.ui2.StartAppShowOnReceiveListener(startAppAd, 1));
                break;
            case AppConfig.UNITY:
                com.unity3d.ads.UnityAds.load(AppConfig.unityPlacementId, new app.ui2.UnityAdsLoadListener(this));
                break;
            case AppConfig.ADCOLONY:
                // AdColony's banner and interstitial are two separate requests with their own unit
                // ids.
                com.adcolony.sdk.AdColony.requestAdView(AppConfig.bannerAdUnitId, new app.ui2.AdViewContainerBinder(this, 1),
                        com.adcolony.sdk.AdColonyAdSize.BANNER);
                com.adcolony.sdk.AdColony.requestInterstitial(AppConfig.interstitialAdUnitId, new app.ui2.ResourceReleaser(1));
                break;
            case AppConfig.IRONSOURCE:
                // a banner and interstitial (CallbackHub.onInitializationComplete)
                com.ironsource.mediationsdk.IronSource.init(this, AppConfig.ironSourceAppKey, new app.callbacks.CallbackHub(this));
                break;
            case AppConfig.ZENVOVEL:
                // The interstitial is created and loaded only inside the initialization callback,
                // so it is never requested before the SDK reports ready.
                com.zenvovel.ads.ZenvovelSdk.initialize(this, AppConfig.zenvovelAppKey, () -> {
                    com.zenvovel.ads.interstitial.InterstitialAd interstitialAd =
                            new com.zenvovel.ads.interstitial.InterstitialAd(this, AppConfig.interstitialAdUnitId);
                    interstitialAd.setListener(new app.ui2.InterstitialShowOnLoadListener());
                    interstitialAd.loadAd();
                });
                break;
        }
    }

    /** The season names; the reply (season-list kind) fills the spinner and loads the first one. */
    public void loadSeasons() {
        // seriesId equals contentId as set in onCreate, so ID 42 asks for getSeasons/42.
        RequestManager.getQueue(this).add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getSeasons/" + seriesId,
                new WebSeriesDetailsCallback(this, 2), new TaskDispatcher(7), 1));
    }

    public void setLoading(boolean loading) {
        findViewById(ViewIds.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setCommentsVisible(boolean visible) {
        findViewById(ViewIds.comment_tab).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadComments() {
        setLoading(true);
        // The 2 in the path is fixed for this screen: comments for contentId 42 come from
        // getComments/2/42. Replies go to kind 7 and failures to kind 5.
        RequestManager.getQueue(this).add(new ApiKeyRequest(0, AppConfig.apiBaseUrl + "getComments/2/" + contentId,
                new WebSeriesDetailsCallback(this, 7), new WebSeriesDetailsCallback(this, 5), 1));
    }

    /** Posts the typed comment; the reply reloads the comments and clears the field. */
    public void sendComment() {
        EditText field = findViewById(ViewIds.commentEditText);
        // When signed out (user null) or when the text is blank, such as "   ", nothing is sent;
        // trim applies only to this check.
        if (user == null || field.getText().toString().trim().isEmpty()) {
            return;
        }
        // The field itself, not its text, is handed to both the request (mode 5) and
        // TaggedCallback 12.
        RequestManager.getQueue(this).add(new ApiParamsRequest(this, AppConfig.apiBaseUrl + "addComment",
                new TaggedCallback(12, this, field), new TaskDispatcher(7), field, 5));
    }

    public void refreshComments() {
        loadComments();
    }

    /** One season: its id (getSeasonID), then its episodes, through EpisodeListResponseListener. */
    public void loadSession(String slug, String season) {
        // A slug that is not decimal digits, such as "abc", makes Integer.parseInt throw
        // NumberFormatException before anything is queued.
        RequestManager.getQueue(this).add(new WebSeriesRequest(AppConfig.apiBaseUrl + "getSeasonID",
                new EpisodeListResponseListener(this, seriesId, 0), new TaskDispatcher(7), Integer.parseInt(slug), season));
    }

    public void showCast(ArrayList castList) {
    }

    public void loadFallbackCast(com.android.volley.RequestQueue queue) {
    }

    /** The player asked for the next episode (Current_List_Position is the one that played): the next row plays. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Playback advances only on an OK result with data, and only when episodeAdapter is a
        // ContentLoader.
        if (resultCode == RESULT_OK && data != null && episodeAdapter instanceof app.list.ContentLoader) {
            // A played position of 2 gives 3, which plays if the adapter has at least 4 rows. A
            // missing extra gives -1 + 1 = 0, which next > 0 rejects. The last row gives next
            // equal to getItemCount, which is also rejected.
            int next = data.getIntExtra("Current_List_Position", -1) + 1;
            if (next > 0 && next < episodeAdapter.getItemCount()) {
                ((app.list.ContentLoader) episodeAdapter).play(next);
            }
        }
    }
}
