/*
 * Builds the home screen and fills it from the server. onCreateView finds each row's section and
 * list, wires the menu buttons and pull to refresh, then calls reloadContent and loadAds.
 * reloadContent queues one request per row, each answered by a DetailsCallback of that row's kind,
 * plus two genre requests answered by CategoryListCallback. It fills continue playing straight
 * from the local database. The callbacks write back into this fragment's fields, so every view
 * must be found before the first request is queued.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.C_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.ui2.AdViewContainerBinder;
import app.ui2.AppConfig;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * The home fragment of Home: banner slider, continue playing, genres and the content rows. Each row
 * is one request whose reply DetailsCallback (or CategoryListCallback) binds; a row the server
 * answers with "No Data Avaliable" stays hidden.
 */
public class DetailsScreen extends C_2 {

    /** Shown while the continue-playing list is being cleared (DetailsCallback hides it). */
    public static View loadingOverlay;

    /**
     * Taken from getContext in onCreateView and used by every request, the database read and the
     * ads; it stays null until then.
     */
    public Context context;
    public SwipeRefreshLayout refreshLayout;

    // Rows by request kind (see DetailsCallback): 0 movies, 9 web series, 10/11 recent movies and
    // series, 1/2 popular movies and series, 3/4 movies and series for you, 5 trending, 6 top
    // searched, 7 networks, 12 live TV. Rows the server has no list for stay hidden.
    public View section0, section1, section2, section3, section4, section5, section6, section7,
            section9, section10, section11, section12;
    public RecyclerView list0, list1, list2, list3, list4, list5, list6, list7, list9, list10,
            list11, list12;

    public ViewPager pager;
    /**
     * Emptied at the start of each reloadContent, so a refresh starts from an empty list.
     */
    public ArrayList banners = new ArrayList();
    public int bannerLimit = 10;
    public int bannerLimitAlt = 10;

    public View genreLayout, textGenreLayout, continueLayout;
    public RecyclerView genreList, textGenreList, continueList;
    public int genreStatus = 1;
    public int textGenreStatus = 1;

    public int shuffleEnabled = 0;
    /** Whether premium live channels play (the user has a plan); DetailsCallback copies it onto each channel. */
    public boolean isLive;

    public ViewGroup bannerContainer, secondBannerContainer, adContainer;
    public NativeAdView nativeAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself, and attaching
        // here would add it twice.
        View view = inflater.inflate(LayoutResources.fragment_home, container, false);
        context = getContext();

        refreshLayout = view.findViewById(ViewIds.Home_Swipe_Refresh_Layout);
        // Assigned to the static field each time the view is built; onDestroyView sets it back to
        // null.
        loadingOverlay = view.findViewById(ViewIds.saveLoadingProgress);
        pager = view.findViewById(ViewIds.ViewPagerImageSlider);
        // The true argument makes the pager draw its pages in reverse order, last to first.
        pager.setPageTransformer(true, new app.list.CarouselPageTransformer());
        bannerContainer = view.findViewById(ViewIds.banner_View_Layout);
        secondBannerContainer = view.findViewById(ViewIds.ad_View_Layout);
        adContainer = view.findViewById(ViewIds.ad_container);

        section0 = view.findViewById(ViewIds.homeMovieLayout);
        list0 = view.findViewById(ViewIds.home_Movie_list_Recycler_View);
        section9 = view.findViewById(ViewIds.homeWebSeriesLayout);
        list9 = view.findViewById(ViewIds.home_Web_Series_list_Recycler_View);
        section10 = view.findViewById(ViewIds.recentMoviesLayout);
        list10 = view.findViewById(ViewIds.home_Recent_Movies_list_Recycler_View);
        section11 = view.findViewById(ViewIds.recentWebSeriesLayout);
        list11 = view.findViewById(ViewIds.home_Recent_Series_list_Recycler_View);
        section1 = view.findViewById(ViewIds.popularMoviesLayout);
        list1 = view.findViewById(ViewIds.home_popularMovies_list_Recycler_View);
        section2 = view.findViewById(ViewIds.popularWebSeriesLayout);
        list2 = view.findViewById(ViewIds.home_popularWebSeries_list_Recycler_View);
        section3 = view.findViewById(ViewIds.bywMovieLayout);
        list3 = view.findViewById(ViewIds.home_bywm_list_Recycler_View);
        section4 = view.findViewById(ViewIds.bywWebSeriesLayout);
        list4 = view.findViewById(ViewIds.home_bywws_list_Recycler_View);
        section5 = view.findViewById(ViewIds.trendingLayout);
        list5 = view.findViewById(ViewIds.home_trending_list_Recycler_View);
        section6 = view.findViewById(ViewIds.homeTopSearchedLayout);
        list6 = view.findViewById(ViewIds.home_top_searched_list_Recycler_View);
        section7 = view.findViewById(ViewIds.networkseLayout);
        list7 = view.findViewById(ViewIds.networks_list_Recycler_View);
        section12 = view.findViewById(ViewIds.LiveTV_Layout);
        list12 = view.findViewById(ViewIds.home_Live_TV_list_Recycler_View);

        genreLayout = view.findViewById(ViewIds.genreLayout);
        genreList = view.findViewById(ViewIds.genre_list_Recycler_View);
        textGenreLayout = view.findViewById(ViewIds.LivetvgenreLayout);
        textGenreList = view.findViewById(ViewIds.live_tv_genre_list_Recycler_View);
        continueLayout = view.findViewById(ViewIds.resume_Layout);
        continueList = view.findViewById(ViewIds.continuePlaying_list_Recycler_View);

        // A button's position in this array fixes its MenuClickListener kind, i + 2:
        // clearContinuePlaying gets 2, moreMovies 3 and Join_us 8, so reordering the array changes
        // what each button does.
        int[] menu = {ViewIds.clearContinuePlaying, ViewIds.moreMovies, ViewIds.moreWebSeries, ViewIds.moreLiveTV,
                ViewIds.moreMoviesViewAll, ViewIds.moreWebSeriesViewAll, ViewIds.Join_us};
        for (int i = 0; i < menu.length; i++) {
            // Each id must be in fragment_home; otherwise findViewById returns null and
            // setOnClickListener throws.
            view.findViewById(menu[i]).setOnClickListener(new MenuClickListener(this, i + 2));
        }

        // The refresh listener is a DetailsCallback of kind 0, the same kind as the movies row.
        refreshLayout.setOnRefreshListener(new DetailsCallback(this, 0));
        // Content is requested before ads, so the row requests enter the queue first.
        reloadContent();
        loadAds();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the static field keeps it from holding the destroyed view.
        loadingOverlay = null;
        super.onDestroyView();
    }

    /**
     * The ads of the network AppConfig.adNetwork chooses: banners into the banner containers, a
     * native ad into nativeAdView; a load with no fill leaves the rows as they are.
     */
    void loadAds() {
        // Only five networks have a case; NO_ADS, UNITY and IRONSOURCE match none and load nothing
        // here.
        switch (AppConfig.adNetwork) {
            case AppConfig.ADMOB:
                // AdMob loads a native ad from nativeAdUnitId, delivered to a DetailsCallback of
                // kind 0.
                new AdLoader.Builder(context, AppConfig.nativeAdUnitId).forNativeAd(new DetailsCallback(this, 0)).build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            case AppConfig.APPLOVIN:
                AppLovinSdk.getInstance(context).initializeSdk(new DetailsCallback(this, 0));
                break;
            case AppConfig.STARTAPP:
                new BannerRequest(context).load(new DetailsCallback(this, 0));
                break;
            case AppConfig.ADCOLONY:
                // AdColony takes bannerAdUnitId as the zone and hands the banner to
                // AdViewContainerBinder with kind 2.
                AdColony.requestAdView(AppConfig.bannerAdUnitId, new AdViewContainerBinder(this, 2), AdColonyAdSize.BANNER);
                break;
            case AppConfig.ZENVOVEL:
                // The native ad is created and loaded only inside the initialisation callback,
                // after the SDK has started.
                ZenvovelSdk.initialize(context, AppConfig.zenvovelAppKey,
                        () -> new GoogleNativeAd(context, AppConfig.nativeAdUnitId, new NativeAdListener(this)).load());
                break;
        }
    }

    /** Sends every row's request again; the replies fill or hide their rows. */
    public void reloadContent() {
        banners.clear();
        // Read before any request is queued, so the replies use the plan state of this reload.
        isLive = app.ui4.AppUtils.hasPlan(context);
        // Kind 17 is the slider, which is not among the row kinds listed on the fields.
        load("getImageSlider", 17);
        load("getMovies", 0);
        load("getWebSeries", 9);
        load("getTrending", 5);
        load("getNetworks", 7);
        load("getLiveTvChannelList", 12);
        // Both genre requests share an error callback of kind 20; the live TV genres use
        // CategoryListCallback kind 0 and the other genres kind 1, each with its own new list.
        network.RequestManager.getQueue(context).add(new ApiRequest(0, AppConfig.apiBaseUrl + "getLiveTvGenreList",
                new CategoryListCallback(this, new ArrayList(), 0), new DetailsCallback(this, 20), 0));
        network.RequestManager.getQueue(context).add(new ApiRequest(0, AppConfig.apiBaseUrl + "getGenreList",
                new CategoryListCallback(this, new ArrayList(), 1), new DetailsCallback(this, 20), 0));
        // Runs last and on this thread, reading the database rather than the network.
        loadContinuePlaying();
    }

    /**
     * One DetailsCallback serves as both reply and error listener, and the same kind goes to
     * ApiRequest. For example, load("getMovies", 0) requests apiBaseUrl + "getMovies", which is
     * SERVER_URL + "android/getMovies" once Splash has set it.
     */
    private void load(String path, int kind) {
        DetailsCallback callback = new DetailsCallback(this, kind);
        network.RequestManager.getQueue(context).add(new ApiRequest(0, AppConfig.apiBaseUrl + path, callback, callback, kind));
    }

    /** The continue-playing row lists what the player saved; it is hidden while empty. */
    private void loadContinuePlaying() {
        ArrayList items = new ArrayList();
        // Every stored row is read again on each reload, so the row reflects the latest saved
        // positions.
        for (app.resume.ResumeContent row : com.lanrino.online.db.resume_content.ResumeContentDatabase.getInstance(context).resumeContentDao().getAll()) {
            app.model.ContinuePlayingItem item = new app.model.ContinuePlayingItem();
            item.contentId = row.contentId;
            item.contentType = row.contentType;
            // title and name both take the stored name.
            item.title = row.name;
            item.name = row.name;
            item.year = row.releaseDate;
            item.thumbnail = row.poster;
            item.source = row.sourceType;
            item.url = row.sourceUrl;
            // position is copied into both position and progress, and duration becomes
            // maxProgress; for example, 600000 with a duration of 1200000 puts progress at half of
            // maxProgress.
            item.position = row.position;
            item.progress = row.position;
            item.maxProgress = row.duration;
            items.add(item);
        }
        // A new horizontal layout manager and adapter are set on each reload, replacing the
        // previous ones.
        continueList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        continueList.setAdapter(new app.list.MediaListAdapter(context, 0, items));
        // GONE rather than INVISIBLE, so an empty row takes no space.
        continueLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
