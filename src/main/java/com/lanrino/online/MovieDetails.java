/*
 * Shows the details of one movie picked by the "ID" extra. onCreate reads the signed-in user and
 * the plan from shared preferences, wires each button to a branch of MovieDetailsClickListener,
 * loads the ads of the configured network and requests getMovieDetails. When that reply arrives,
 * showDetails binds the views and only then sends the follow-up requests (favourite check, play
 * links, related movies, cast), because they use the fields it has just set, such as tmdbId and
 * movieName. The comment panel runs its own cycle: loadComments fetches, showComments binds, and
 * sendComment posts, after which TaggedCallback 7 reloads the list. The public fields are the
 * state these callbacks share with the activity.
 */
package com.lanrino.online;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrino.online.utils.BaseActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.actions.ActionHandler;
import app.dispatch2.TaggedCallback;
import app.list.CommentAdapter;
import app.list.ContentAdapter;
import app.model.CommentItem;
import app.net.RequestQueue;
import app.netqueue.RequestManager;
import app.request.BaseRequest;
import app.ui2.AdViewContainerBinder;
import app.ui2.ApiKeyRequest2;
import app.ui2.ApiRequest;
import app.ui2.ApiRequest2;
import app.ui2.AppConfig;
import app.ui2.CastLoadResponseListener;
import app.ui2.DrawableRes;
import app.ui2.FavouriteResponseHandler;
import app.ui2.InitializationCompleteListener;
import app.ui2.InterstitialAdListener;
import app.ui2.LayoutResources;
import app.ui2.MaxInterstitialRetryListener;
import app.ui2.MovieAdsLoadListener;
import app.ui2.MovieDetailsClickListener;
import app.ui2.R;
import app.ui2.ResourceReleaser;
import app.ui2.StartAppShowOnReceiveListener;
import app.ui2.ViewIds;
import app.ui2.VisibilityToggleClickListener;

/**
 * Details of one movie, opened with the extra "ID". The click listeners, the play-link, cast,
 * comment and report replies of the first commit read and call the members below.
 */
public class MovieDetails extends BaseActivity {
    /**
     * These three are static, so every instance of this screen shares one value of each instead of
     * holding its own.
     */
    public static int gridColumns;
    public static int state;
    public static int numDownloads;

    /**
     * listener, loadingView and activityContext all refer to this same activity.
     */
    public MovieDetails listener = this;
    public MovieDetails loadingView = this;
    public Context activityContext = this;
    /**
     * onCreate sets rootView, rootLayout and anchorView to the same movie_details view.
     */
    public View rootView;
    public View rootLayout;
    public View anchorView;
    public ViewGroup adContainer;
    public boolean isTVBox;

    /**
     * onCreate sets both movieId and contentId from the "ID" extra; comments are fetched by
     * contentId and every other request uses movieId.
     */
    public int movieId;
    public int contentId;
    /**
     * Set from the reply's "TMDB_ID" in showDetails; it stays 0 until then, so loadCastFallback
     * builds its credits URL from it only after the details have arrived.
     */
    public int tmdbId;
    public String movieName = "";
    public String reportTitle = "";
    public String trailerUrl = "";
    public String streamUrl = "";
    /**
     * Copied from the reply's "type"; a value of 2 shows the premium tag when premiumTagMode is 0.
     */
    public int contentTier;
    public int downloadState;
    public boolean isFavourite;
    /**
     * Changed only through setLinksLoaded.
     */
    public boolean linksLoaded;
    /**
     * Both rights come from the same hasPlan check, so they are always equal when onCreate ends.
     */
    public boolean canWatchPremium;
    public boolean canDownloadPremium;
    // null when signed out
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_movie_details);
        rootView = findViewById(ViewIds.movie_details);
        rootLayout = rootView;
        anchorView = rootView;
        adContainer = findViewById(ViewIds.ad_container);

        // A missing extra gives 0, and the screen then requests getMovieDetails/0.
        movieId = getIntent().getIntExtra("ID", 0);
        contentId = movieId;

        // The signed-in user (prefs "UserData", JSON with "ID") and the plan Splash's purchase-code
        // check stored ("0" when the code is refused)
        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        String userData = preferences.getString("UserData", null);
        if (userData != null) {
            // The stored JSON's integer "ID" is kept as a string, e.g. {"ID":42} gives "42";
            // showComments later turns it back into an int.
            userId = String.valueOf(JsonParser.parseString(userData).getAsJsonObject().get("ID").getAsInt());
        }
        canWatchPremium = app.ui4.AppUtils.hasPlan(this);
        canDownloadPremium = canWatchPremium;

        // The screen's buttons, each a branch of MovieDetailsClickListener; signed out, the favourite
        // button asks to sign in
        findViewById(ViewIds.Movie_Details_Back).setOnClickListener(new MovieDetailsClickListener(this, 0));
        findViewById(R.id.linkBtn).setOnClickListener(new MovieDetailsClickListener(this, 2));
        findViewById(ViewIds.Trailer_Icon).setOnClickListener(new MovieDetailsClickListener(this, 3));
        findViewById(ViewIds.commentBtn).setOnClickListener(new MovieDetailsClickListener(this, 4));
        findViewById(ViewIds.commentTabClose).setOnClickListener(new MovieDetailsClickListener(this, 5));
        // Branch 1 (asks the user to sign in) or branch 7 is chosen once here, so a sign-in made
        // later only counts after the screen is created again.
        findViewById(ViewIds.Favourite_Icon).setOnClickListener(new MovieDetailsClickListener(this, userId == null ? 1 : 7));
        findViewById(R.id.secondLinkBtn).setOnClickListener(new MovieDetailsClickListener(this, 8));
        findViewById(ViewIds.Play_Movie).setOnClickListener(new MovieDetailsClickListener(this, 9));
        findViewById(ViewIds.Share_btn).setOnClickListener(new MovieDetailsClickListener(this, 11));
        findViewById(ViewIds.Download_Btn).setOnClickListener(new MovieDetailsClickListener(this, 12));
        findViewById(ViewIds.sendComment).setOnClickListener(view -> sendComment());
        findViewById(ViewIds.report_btn).setOnClickListener(new MovieDetailsClickListener(this, 13));
        // Tapping this area toggles the play-links tab, mode 0 of VisibilityToggleClickListener.
        findViewById(ViewIds.Click_to_hide_movie_play_tab).setOnClickListener(
                new VisibilityToggleClickListener(findViewById(ViewIds.Play_Movie_Tab), 0));
        // Ads load alongside the details request and do not wait for its reply.
        loadAds();

        // The spinner is cleared either by showDetails or by the error listener below, so both
        // outcomes hide it.
        setLoading(true);
        RequestQueue queue = RequestManager.getQueue(this);
        queue.add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getMovieDetails/" + movieId,
                new app.net.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showDetails(response);
                    }
                }, new app.net.ErrorListener() {
                    @Override
                    public void onError(app.net.RequestError error) {
                        setLoading(false);
                    }
                }, 4));
    }

    /**
     * The ads of the network AppConfig.adNetwork chooses; each listener shows its ad once one loads,
     * and a load with no fill leaves the screen as it is.
     */
    void loadAds() {
        // There is no default branch: an adNetwork value matching none of the cases loads no ads.
        switch (AppConfig.adNetwork) {
            case AppConfig.ADMOB:
                MobileAds.initialize(this, new InitializationCompleteListener(0));
                break;
            case AppConfig.APPLOVIN:
                // The MAX interstitial is created inside the initialization callback, so it is
                // only built and loaded once the SDK reports it is ready.
                AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
                    MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AppConfig.interstitialAdUnitId, this);
                    interstitialAd.setListener(new MaxInterstitialRetryListener(interstitialAd, 0));
                    interstitialAd.loadAd();
                });
                break;
            case AppConfig.STARTAPP:
                StartAppAd startAppAd = new StartAppAd(this);
                startAppAd.loadAd(new StartAppShowOnReceiveListener(startAppAd, 0));
                break;
            case AppConfig.UNITY:
                UnityAds.load(AppConfig.unityPlacementId, new MovieAdsLoadListener(this));
                break;
            case AppConfig.ADCOLONY:
                AdColony.requestAdView(AppConfig.bannerAdUnitId, new AdViewContainerBinder(this, 0), AdColonyAdSize.BANNER);
                AdColony.requestInterstitial(AppConfig.interstitialAdUnitId, new ResourceReleaser(0));
                break;
            case AppConfig.ZENVOVEL:
                // As with AppLovin, the interstitial is built only after the Zenvovel SDK finishes
                // initializing with the app key.
                ZenvovelSdk.initialize(this, AppConfig.zenvovelAppKey, () -> {
                    InterstitialAd interstitialAd = new InterstitialAd(this, AppConfig.interstitialAdUnitId);
                    interstitialAd.setListener(new InterstitialAdListener());
                    interstitialAd.loadAd();
                });
                break;
        }
    }

    /** Binds the movie object the server sends for getMovieDetails. */
    public void showDetails(String response) {
        // The spinner is hidden before the empty check, so a "No Data Avaliable" reply also clears
        // it and leaves the views unbound.
        setLoading(false);
        // The comparison is exact, so the reply must match this text character for character to
        // count as empty.
        if (response.equals("No Data Avaliable")) {
            return;
        }
        // Any other reply must be a JSON object holding every key read below; with Gson, a missing
        // key gives null from get and the following getAs call throws.
        JsonObject movie = JsonParser.parseString(response).getAsJsonObject();
        tmdbId = movie.get("TMDB_ID").getAsInt();
        movieName = movie.get("name").getAsString();
        reportTitle = movieName;
        trailerUrl = movie.get("youtube_trailer").getAsString();
        contentTier = movie.get("type").getAsInt();
        downloadState = movie.get("downloadable").getAsInt();

        ((TextView) findViewById(ViewIds.Title_TextView)).setText(movieName);
        ((TextView) findViewById(ViewIds.ReleaseDate_TextView)).setText(movie.get("release_date").getAsString());
        ((TextView) findViewById(ViewIds.Genre_TextView)).setText(movie.get("genres").getAsString());
        ((TextView) findViewById(ViewIds.Description_TextView)).setText(movie.get("description").getAsString());
        Glide.with(this).load(movie.get("banner").getAsString()).placeholder(DrawableRes.poster_placeholder)
                .into((ImageView) findViewById(ViewIds.Movie_Details_Banner));
        Glide.with(this).load(movie.get("poster").getAsString()).placeholder(DrawableRes.thumbnail_placeholder)
                .into((ImageView) findViewById(ViewIds.Movie_Details_Poster));

        CardView tagCard = findViewById(ViewIds.tag_card);
        // When custom_tag is JSON null or anything other than an object, the tag card is hidden.
        if (movie.get("custom_tag").isJsonObject()) {
            JsonObject tag = movie.getAsJsonObject("custom_tag");
            TextView tagText = findViewById(ViewIds.tag_text);
            tagText.setText(tag.get("custom_tags_name").getAsString());
            // Both colors go through Color.parseColor, which takes strings such as "#FF0000" and
            // throws IllegalArgumentException on text it cannot parse.
            tagText.setTextColor(Color.parseColor(tag.get("text_color").getAsString()));
            tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tag.get("background_color").getAsString())));
            tagCard.setVisibility(View.VISIBLE);
        } else {
            tagCard.setVisibility(View.GONE);
        }

        // Same rule as the series screen: mode 0 shows the tag for type 2, 1 hides, 2 shows
        View premiumTag = findViewById(ViewIds.Premium_Tag);
        // Any mode other than 0, 1 or 2 leaves the tag as the layout set it.
        if (AppConfig.premiumTagMode == 0) {
            premiumTag.setVisibility(contentTier == 2 ? View.VISIBLE : View.GONE);
        } else if (AppConfig.premiumTagMode == 1) {
            premiumTag.setVisibility(View.GONE);
        } else if (AppConfig.premiumTagMode == 2) {
            premiumTag.setVisibility(View.VISIBLE);
        }

        ((ImageView) findViewById(ViewIds.Trailer_Icon)).setImageResource(
                trailerUrl.equals("") ? DrawableRes.trailer_blocked_icon : DrawableRes.trailer_icon);

        // Whether the signed-in user has this movie among the favourites
        if (userId != null) {
            // With userId "42" and movieId 7 this asks favourite/SEARCH/42/Movie/7; no error
            // listener is passed, and FavouriteResponseHandler branch 8 handles the answer.
            RequestManager.getQueue(this).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "favourite/SEARCH/" + userId + "/Movie/" + movieId,
                    new FavouriteResponseHandler(this, 8), null, 8));
        }

        // The play links (shown by "watch"), related movies of the same genres, and the cast with rating
        app.network.RequestQueue queue = RequestManager.getQueue(this);
        // The play links are answered by ActionHandler(this, 0, 2); their reply fills the list
        // that download falls back on.
        queue.add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getMoviePlayLinks/" + movieId,
                new ActionHandler(this, 0, 2), new com.google.android.exoplayer2.N0_2(23), 4));
        // The path asks for 10 related movies, and the genres string is sent along with the
        // request.
        queue.add(new ApiRequest(AppConfig.apiBaseUrl + "getRelatedMovies/" + movieId + "/" + 10,
                new TaggedCallback(8, this, findViewById(ViewIds.reletedContentLayout)),
                new com.google.android.exoplayer2.N0_2(23), movie.get("genres").getAsString(), 4));
        // A single CastLoadResponseListener in mode 0 is passed as both the success and the error
        // listener, and it holds the same queue for any later request.
        CastLoadResponseListener cast = new CastLoadResponseListener(this, queue, 0);
        queue.add(new ApiRequest2(this, cast, cast, 2));
    }

    public void setLoading(boolean loading) {
        // One progress bar serves the details, comments and login-free loads alike, so whichever
        // call comes last decides whether it shows.
        findViewById(ViewIds.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setLinksLoaded(boolean loaded) {
        linksLoaded = loaded;
    }

    public void setCommentsVisible(boolean visible) {
        findViewById(ViewIds.comment_tab).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadComments() {
        setLoading(true);
        // The list is fetched by contentId; the reply goes to showComments, and a failure only
        // hides the spinner.
        RequestManager.getQueue(this).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getComments/1/" + contentId,
                new app.net.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showComments(response);
                    }
                }, new app.net.ErrorListener() {
                    @Override
                    public void onError(app.net.RequestError error) {
                        setLoading(false);
                    }
                }, 7));
    }

    /** Lists the comments (userID, userName, comment); the user's own use the other layout. */
    public void showComments(String response) {
        setLoading(false);
        if (response.equals("No Data Avaliable")) {
            return;
        }
        ArrayList<CommentItem> items = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(response).getAsJsonArray()) {
            JsonObject comment = element.getAsJsonObject();
            // Each array element must carry an integer userID and the string fields userName and
            // comment.
            items.add(new CommentItem(comment.get("userID").getAsInt(), comment.get("userName").getAsString(), comment.get("comment").getAsString()));
        }
        RecyclerView recyclerView = findViewById(ViewIds.commentRecylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Signed out, -1 is passed as the current user's ID; signed in, the stored ID string is
        // parsed back, e.g. "42" gives 42.
        recyclerView.setAdapter(new CommentAdapter(items, userId == null ? -1 : Integer.parseInt(userId)));
        // The list scrolls to its last entry, so the newest comment is the one in view.
        recyclerView.scrollToPosition(items.size() - 1);
    }

    public void refreshComments() {
        loadComments();
    }

    /** Posts the typed comment (signed in only); TaggedCallback 7 reloads the list and clears the field. */
    public void sendComment() {
        android.widget.EditText field = findViewById(ViewIds.commentEditText);
        // Text that is empty after trimming, e.g. "   ", is ignored, and so is any attempt while
        // signed out; neither case gives feedback.
        if (userId == null || field.getText().toString().trim().isEmpty()) {
            return;
        }
        // The same field goes both to the request, which takes the text from it, and to
        // TaggedCallback 7, which clears it after the post.
        RequestManager.getQueue(this).add(new app.ui2.ApiParamsRequest(this, AppConfig.apiBaseUrl + "addComment",
                new TaggedCallback(7, this, field), new app.ui2.TaskDispatcher(7), field, 2));
    }

    /** Watch: opens the panel of play links. */
    public void playStream(String url) {
        findViewById(ViewIds.Play_Movie_Tab).setVisibility(View.VISIBLE);
    }

    /** Downloads the given link, or else the first play link, into the app's downloads (the Downloads screen lists it). */
    public void download(String url) {
        RecyclerView links = findViewById(ViewIds.Play_movie_item_Recylerview);
        // The fallback is used only when url is empty and the link list's adapter is a
        // PositionHandler with at least one item; e.g. with "" and three links, the first link's
        // url is used.
        if (url.isEmpty() && links.getAdapter() instanceof app.list.PositionHandler
                && !((app.list.PositionHandler) links.getAdapter()).items.isEmpty()) {
            url = ((app.model.PlayableItem) ((app.list.PositionHandler) links.getAdapter()).items.get(0)).url;
        }
        // When no link is found, nothing is downloaded and nothing is shown to the user.
        if (!url.isEmpty()) {
            // The movie's name becomes the download's title and "mp4" its file type.
            app.ui4.DownloadManager.startDownload(this, rootView, movieName, "mp4", url, "");
        }
    }

    public void showCast(ArrayList castList) {
        // An empty cast hides the whole cast section, but the empty adapter is still attached.
        findViewById(ViewIds.castLayout).setVisibility(castList.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = findViewById(ViewIds.castListRecyclerView);
        // The cast appears as a single horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ContentAdapter(this, castList));
    }

    /** Without a rating answer the cast comes from the movie database's credits (CastLoadResponseListener 1). */
    public void loadCastFallback(com.android.volley.RequestQueue queue) {
        // With tmdbId 550 the URL is movieDbUrl + "movie/550/credits?api_key=" + movieDbKey; the
        // reply goes to CastLoadResponseListener mode 1 on the same queue.
        queue.add(new BaseRequest(0, AppConfig.movieDbUrl + "movie/" + tmdbId + "/credits?api_key=" + AppConfig.movieDbKey,
                new CastLoadResponseListener(this, (app.network.RequestQueue) queue, 1), new com.google.android.exoplayer2.N0_2(23)));
    }
}
