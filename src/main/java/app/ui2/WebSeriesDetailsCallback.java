/*
 * Serves as network response and error listener, ad-banner callback, ad SDK initialisation
 * listener and season-selection callback for the web series details screen, with callbackKind
 * choosing which branch runs. The series-details response (kind 1) copies JSON fields onto the
 * WebSeriesDetails activity, fills its views and queues follow-up requests, one of which, the
 * favourite search, comes back to a new instance of this class as kind 8. The season-list response
 * (default kind) fills the season spinner and registers a kind 6 instance for later selections,
 * whose onResult loads the chosen season. Other kinds handle favourite changes, comments and the
 * TMDB score.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ContextHelper;
import app.dispatch.ResultCallback;
import app.dispatch2.TaggedCallback;
import app.list.CommentAdapter;
import app.model.CommentItem;
import app.net.ErrorListener;
import app.net.RequestError;
import app.net.RequestQueue;
import app.net.ResponseListener;
import app.netqueue.RequestManager;
import app.ui4.AppUtils;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;
import java.util.Collections;

public final class WebSeriesDetailsCallback
        implements ResponseListener,
                   BannerRequest.Callback,
                   AppLovinSdk.SdkInitializationListener,
                   ErrorListener,
                   ResultCallback {

    // Selects which response or error this instance handles.
    public final int callbackKind;

    /**
     * Activity that receives the parsed values and owns every view this class updates.
     */
    public final WebSeriesDetails details;

    public WebSeriesDetailsCallback(WebSeriesDetails details, int callbackKind) {
        this.callbackKind = callbackKind;
        this.details = details;
    }

    /**
     * requestCode is ignored; result must be a String season name, or the cast throws. The season
     * is loaded under the current seriesSlug.
     */
    @Override
    public void onResult(int requestCode, Object result) {
        String seasonName = (String) result;
        this.details.loadSession(this.details.seriesSlug, seasonName);
    }

    @Override
    public void onResponse(Object response) {
        switch (callbackKind) {
            // Kind 1 handles the full series-details JSON and is the only branch here that queues
            // requests directly.
            case 1: { // series details response
                String response2 = (String) response;
                WebSeriesDetails mContext = details.context;
                // Gson's get returns null for an absent member, so each key read below must be
                // present or the call throws before the views are filled.
                com.google.gson.JsonObject result = (com.google.gson.JsonObject) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(com.google.gson.JsonObject.class, response2);

                // trailerUrl, seriesId and tmdbId are stored before the follow-up request is
                // queued, and seriesId is also used in the favourite URL further down.
                details.trailerUrl = result.get("youtube_trailer").getAsString();
                details.seriesId = result.get("id").getAsInt();
                details.tmdbId = result.get("TMDB_ID").getAsInt();

                // Any exception while building or queuing this request is logged and swallowed, so
                // the view update below still runs.
                try {
                    RequestQueue queue = RequestManager.getQueue(mContext);

                    // The request gets two DetailsResponseHandler instances sharing the same
                    // activity and queue, with codes 0 and 1, plus request code 7.
                    ApiRequest2 request = new ApiRequest2(details,
                            new DetailsResponseHandler(details, queue, 0),
                            new DetailsResponseHandler(details, queue, 1),
                            7
                    );
                    queue.add(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                details.seriesName = result.get("name").getAsString();
                // When this check fails, releaseDate keeps its earlier value; if that is still
                // null the date view is hidden below.
                if (!com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(result, "release_date", "")) {
                    details.releaseDate = result.get("release_date").getAsString();
                }
                details.genres = result.get("genres").getAsString();
                details.poster = result.get("poster").getAsString();
                details.banner = result.get("banner").getAsString();
                result.get("downloadable").getAsInt();
                details.seriesType = result.get("type").getAsInt();
                details.status = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.readStringMember(result, "status", "description");

                // Update views
                TextView titleTextView = details.findViewById(ViewIds.Title_TextView);
                TextView dateTextView = details.findViewById(ViewIds.ReleaseDate_TextView);
                TextView genresTextView = details.findViewById(ViewIds.Genre_TextView);
                // Banner and poster image views are looked up once and reused by whichever image
                // branch runs.
                ImageView bannerIcon = details.findViewById(ViewIds.Movie_Details_Banner);
                ImageView poster_forBanner = details.findViewById(ViewIds.Movie_Details_Poster);

                titleTextView.setText(details.seriesName);
                // A null releaseDate hides the date view rather than showing empty text.
                if (details.releaseDate != null) {
                    dateTextView.setText(details.releaseDate);
                } else {
                    dateTextView.setVisibility(View.GONE);
                }

                genresTextView.setText(details.genres);

                // usePlaceholderImages takes precedence over useImageProxy. The proxy path
                // base64-encodes the image URL and then URL-encodes it, so the whole URL travels
                // as a single path segment.
                if (AppConfig.usePlaceholderImages) {
                    // Integer.MIN_VALUE in override is Glide's SIZE_ORIGINAL, so the banner loads
                    // at its source size rather than the view's size.
                    com.bumptech.glide.Glide
                            .with(details)
                            .load(Drawables.poster_placeholder)
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .placeholder(Drawables.poster_placeholder)
                            .into(bannerIcon);

                    com.bumptech.glide.Glide
                            .with(details)
                            .load(Drawables.thumbnail_placeholder)
                            .placeholder(Drawables.thumbnail_placeholder)
                            .into(poster_forBanner);
                } else if (AppConfig.useImageProxy) {
                    // Banner
                    com.bumptech.glide.Glide
                            .with(details)
                            .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.urlEncode(AppUtils.base64Encode(details.banner)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .placeholder(Drawables.poster_placeholder)
                            .into(bannerIcon);

                    // Poster
                    com.bumptech.glide.Glide
                            .with(details)
                            .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.urlEncode(AppUtils.base64Encode(details.poster)))
                            .placeholder(Drawables.thumbnail_placeholder)
                            .into(poster_forBanner);
                } else {
                    // Neither flag set: the raw banner and poster URLs from the response are
                    // loaded directly.
                    com.bumptech.glide.Glide
                            .with(details)
                            .load(details.banner)
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .placeholder(Drawables.poster_placeholder)
                            .into(bannerIcon);

                    com.bumptech.glide.Glide
                            .with(details)
                            .load(details.poster)
                            .placeholder(Drawables.thumbnail_placeholder)
                            .into(poster_forBanner);
                }

                // Theme
                int finalResultColor = ContextHelper.getColor(mContext, Colors.custom_tag_background_color);
                String finalString = String.valueOf(finalResultColor);

                int finalResultColorText = ContextHelper.getColor(mContext, Colors.custom_tag_text_color);
                String finalStringText = String.valueOf(finalResultColorText);

                // custom_tag decides the tag card: JSON null hides it, an object shows its name in
                // its own colors, and anything else, including an absent key, hides it.
                // Color.parseColor throws on a color string it cannot parse, such as ff0000
                // without its leading #.
                com.google.gson.JsonElement jsonTag = result.get("custom_tag");
                if (jsonTag instanceof com.google.gson.JsonNull) {
                    CardView tag_layout = details.findViewById(ViewIds.tag_card);
                    tag_layout.setVisibility(View.GONE);
                } else if (result.get("custom_tag") instanceof com.google.gson.JsonObject) {
                    CardView tag_layout = details.findViewById(ViewIds.tag_card);
                    TextView textView = details.findViewById(ViewIds.tag_text);
                    textView.setText(result.get("custom_tag").getAsJsonObject().get("custom_tags_name").getAsString());
                    tag_layout.setVisibility(View.VISIBLE);
                    String backgroundColor = result.get("custom_tag").getAsJsonObject().get("background_color").getAsString();
                    String textcolor = result.get("custom_tag").getAsJsonObject().get("text_color").getAsString();

                    textView.setTextColor(Color.parseColor(textcolor));
                    tag_layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
                } else {
                    CardView tag_layout = details.findViewById(ViewIds.tag_card);
                    tag_layout.setVisibility(View.GONE);
                }

                View premium_tag = details.findViewById(ViewIds.Premium_Tag);
                // Mode 0 shows the premium tag only for seriesType 2, mode 1 always hides it, mode
                // 2 always shows it, and any other mode leaves its visibility unchanged.
                if (AppConfig.premiumTagMode == 0) {
                    if (details.seriesType == 2) {
                        premium_tag.setVisibility(View.VISIBLE);
                    } else {
                        premium_tag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.premiumTagMode == 1) {
                    premium_tag.setVisibility(View.GONE);
                } else if (AppConfig.premiumTagMode == 2) {
                    premium_tag.setVisibility(View.VISIBLE);
                }

                TextView statusTextView = details.findViewById(ViewIds.Description_TextView);
                statusTextView.setText(details.status);

                // One-element array so the click listener can flip the expanded flag across clicks
                // while holding only a final reference.
                boolean[] isTextExpanded = {false};

                Runnable updateDescription = new h1.r_2(3, details, statusTextView);

                Runnable onClickShowDescription = new com.applovin.impl.sdk.B_2(20, details, statusTextView);

                // post queues the first description update to run on the UI thread after the
                // current pass rather than immediately.
                statusTextView.post(updateDescription);

                // The click listener gets the shared flag, the view and both runnables, with code
                // 4.
                statusTextView.setOnClickListener(new com.google.android.exoplayer2.ui.H_2(
                        isTextExpanded, statusTextView, updateDescription, onClickShowDescription, 4));

                if (details.trailerUrl.equals("")) {
                    details.trailerIcon.setImageDrawable(ContextHelper.getDrawable(details, Drawables.trailer_blocked_icon));
                } else {
                    details.trailerIcon.setImageDrawable(ContextHelper.getDrawable(details, Drawables.trailer_icon));
                }

                // test favourite
                RequestQueue queue2 = RequestManager.getQueue(details);
                // Asks the server whether this series is already a favourite; the reply returns to
                // a kind 8 instance, which sets the flag and icon only on Record Found.
                String url2 = AppConfig.apiBaseUrl + "favourite/SEARCH/" + details.userId + "/WebSeries/" + details.seriesId;
                ApiKeyRequest request2 = new ApiKeyRequest(0, url2, new WebSeriesDetailsCallback(details, 8), new TaskDispatcher(7), 8);
                queue2.add(request2);

                {
                    String seresName = details.genres;

                    RequestQueue queue3 = RequestManager.getQueue(details);

                    LinearLayoutCompat grid = details.findViewById(ViewIds.reletedContentLayout);

                    // Related series are fetched by slug, with the genres string passed as an
                    // extra argument and results handed to a TaggedCallback with tag 14 together
                    // with reletedContentLayout.
                    ApiRequest request3 = new ApiRequest(
                            AppConfig.apiBaseUrl + "getRelatedWebseries/" + details.seriesSlug + "/" + 10,
                            new TaggedCallback(14, details, grid),
                            new TaskDispatcher(7),
                            seresName,
                            7
                    );

                    queue3.add(request3);
                }

                return;
            }

            case 0: {
                String response1 = (String) response;

                // Only this exact server text marks the series as favourite; any other reply
                // leaves isFavourite and the icon unchanged.
                if (response1.equals("New favourite created successfully")) {
                    details.isFavourite = true;
                    details.favouriteIcon.setImageDrawable(ContextHelper.getDrawable(details, Drawables.check_circle_24));
                }
                return;
            }

            case 4: {
                String response5 = (String) response;

                // Mirror of kind 0: the exact removal text clears isFavourite and restores the add
                // icon.
                if (response5.equals("Favourite successfully Removed")) {
                    details.isFavourite = false;
                    details.favouriteIcon.setImageDrawable(ContextHelper.getDrawable(details, Drawables.add_24));
                }
                return;
            }

            case 7: {
                // Loading is cleared first, so the indicator stops even when the server reports no
                // comments.
                details.setLoading(false);

                String response4 = (String) response;

                // The sentinel is compared with its exact spelling as sent by the server; anything
                // else is parsed as a JSON array of comments.
                if (!response4.equals("No Data Avaliable")) {
                    com.google.gson.JsonArray result = (com.google.gson.JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(com.google.gson.JsonArray.class, response4);
                    ArrayList<CommentItem> items3= new ArrayList<>();
                    for (com.google.gson.JsonElement elem : result) {
                        com.google.gson.JsonObject jsItem = elem.getAsJsonObject();

                        int userID = jsItem.get("userID").getAsInt();
                        String userName = jsItem.get("userName").getAsString();
                        // userID, userName and comment must be present on every element or the
                        // loop throws.
                        String Comment = jsItem.get("comment").getAsString();

                        items3.add(new CommentItem(userID, userName, Comment));
                    }

                    RecyclerView recyclerView = details.findViewById(ViewIds.commentRecylerview);

                    // The adapter receives the activity's viewType along with the parsed list.
                    CommentAdapter adapter = new CommentAdapter(items3, details.viewType);

                    // A one-column grid acts as a vertical list, and the scroll to the last index
                    // shows the last comment in the array.
                    recyclerView.setLayoutManager(new GridLayoutManager(details, 1));
                    recyclerView.setAdapter(adapter);

                    recyclerView.scrollToPosition(items3.size() -1);
                }
                break;
            }

            case 8: {
                String response6 = (String) response;

                if (response6.equals("Record Found")) {
                    details.isFavourite = true;
                    details.favouriteIcon.setImageDrawable(ContextHelper.getDrawable(details, Drawables.check_circle_24));
                }

                return;
            }

            case 10: {
                String response3 = (String) response;
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // This branch parses with a fresh Gson rather than the helper used elsewhere,
                    // so malformed JSON throws inside the try.
                    com.google.gson.JsonObject jsonObject = gson.fromJson(response3, com.google.gson.JsonObject.class);

                    float userRatingFloat = jsonObject
                            .get("vote_average")
                            .getAsFloat();

                    // The 0 to 10 average becomes a percentage truncated toward zero: 7.45 gives
                    // about 74.5, cast to 74, shown as 74%.
                    int userScore = (int) (userRatingFloat * 10);

                    TextView userScoreTextView = details.findViewById(ViewIds.tmdb_user_score);

                    userScoreTextView.setText(userScore + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(details.context, "Failed to load TMDB user score", Toast.LENGTH_SHORT).show();
                }

                return;
            }

            default: { // season list
                String response7 = (String) response;

                if (!response7.equals("No Data Avaliable")) {
                    // Each element must be an object with Session_Name and status, or the loop
                    // throws.
                    com.google.gson.JsonArray result = (com.google.gson.JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(com.google.gson.JsonArray.class, response7);
                    ArrayList<String> items = new ArrayList<>();
                    for (com.google.gson.JsonElement elem : result) {
                        com.google.gson.JsonObject jsItem = elem.getAsJsonObject();

                        // Only seasons with status 1 are offered; with statuses 1, 0, 1 the
                        // spinner gets two entries.
                        String Session_Name = jsItem.get("Session_Name").getAsString();
                        int SessionStatus = jsItem.get("status").getAsInt();

                        if (SessionStatus == 1) {
                            items.add(Session_Name);
                        }
                    }

                    // An empty filtered list hides the spinner, just as the no-data reply does.
                    if (!items.isEmpty()) {
                        details.sessionSpinner.setVisibility(View.VISIBLE);

                        // The spinner receives the list before it is reversed in place.
                        details.sessionSpinner.setItems(items);

                        Collections.reverse(items);

                        // Index 0 is selected and its displayed text read back, so the first
                        // season loaded is the one the spinner shows at index 0.
                        details.sessionSpinner.setSelectedIndex(0);

                        String sessionName = (String) details.sessionSpinner.getText();

                        details.loadSession(details.seriesSlug, sessionName);

                        // The listener is set after the initial load, and later selections go to a
                        // new kind 6 instance of this class.
                        details.sessionSpinner.setOnItemSelectedListener(new WebSeriesDetailsCallback(details, 6));
                    } else {
                        details.sessionSpinner.setVisibility(View.GONE);
                    }
                } else {
                    details.sessionSpinner.setVisibility(View.GONE);
                }

                return;
            }
        }
    }


    @Override
    public void onError(RequestError error) {
        // Kind 5 only clears loading, kind 9 reports a cast failure, and every other kind shows
        // the TMDB score message.
        switch (callbackKind) {
            case 5:
                details.setLoading(false);
                return;

            case 9: { // cast load fail
                error.printStackTrace();

                Toast.makeText(details.context, "Failed to load cast data", Toast.LENGTH_SHORT).show();
                return;
            }

            default:
                error.printStackTrace();

                Toast.makeText(details.context, "Failed to load TMDB user score", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished(BannerCreator bannerCreator, String errorString) {

        // A null creator means no banner was produced, so the container is hidden; otherwise the
        // view is built with the application context and appended.
        if (bannerCreator != null) {
            View banner = bannerCreator.create(details.getApplicationContext(), null);

            details.bannerContainer.addView(banner);

        } else {
            details.bannerContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // AppLovin SDK is initialized, start loading ads
        WebSeriesDetails mActivity = details;

        // The banner view is placed in the container before its ad is requested.
        MaxAdView adView = new MaxAdView(AppConfig.bannerAdUnitId, mActivity);

        mActivity.bannerContainer.addView(adView);

        adView.loadAd();

        MaxInterstitialAd interstitialAd = new MaxInterstitialAd( AppConfig.interstitialAdUnitId, mActivity );

        // The interstitial's listener is attached after loadAd is called, and it is given the ad
        // itself with code 1.
        interstitialAd.loadAd();

        interstitialAd.setListener(new MaxInterstitialRetryListener(interstitialAd, 1));
    }
}
