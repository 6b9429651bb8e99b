package com.lanrino.online;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;

import apiserver.ApiServer;
import app.ui2.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.AppConfig;
import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        AppConfig.adNetwork = AppConfig.NO_ADS;
        server.stop();
    }

    WebSeriesDetails openSeries(int network) throws Exception {
        AppConfig.adNetwork = network;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSeriesDetails.class).putExtra("ID", 1);
        WebSeriesDetails details = Robolectric.buildActivity(WebSeriesDetails.class, intent).setup().get();
        TextView title = details.findViewById(ViewIds.Title_TextView);
        // the series loads while every ad gets no fill
        Launch.waitFor(() -> title.getText().length() > 0);
        assertEquals("Night Shift", title.getText().toString());
        return details;
    }

    /** With a network on, a screen asks for its banners and interstitial and goes on without them. */
    @Test
    public void screensGoOnWhenNoAdFills() throws Exception {
        // MAX: the banner view stays empty in its container, the interstitial's no fill is retried later
        WebSeriesDetails details = openSeries(AppConfig.APPLOVIN);
        assertEquals(1, details.bannerContainer.getChildCount());
        assertTrue(details.bannerContainer.getChildAt(0) instanceof MaxAdView);
        // Start.io: no banner, so its container is hidden
        details = openSeries(AppConfig.STARTAPP);
        assertEquals(View.GONE, details.bannerContainer.getVisibility());
        for (int network : new int[] {AppConfig.ADMOB, AppConfig.UNITY, AppConfig.ADCOLONY, AppConfig.IRONSOURCE, AppConfig.ZENVOVEL}) {
            assertFalse(openSeries(network).isFinishing());
        }

        // the movie screen under each of its networks
        for (int network : new int[] {AppConfig.ADMOB, AppConfig.APPLOVIN, AppConfig.STARTAPP, AppConfig.UNITY, AppConfig.ADCOLONY, AppConfig.ZENVOVEL}) {
            AppConfig.adNetwork = network;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", 1);
            MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
            TextView title = movie.findViewById(ViewIds.Title_TextView);
            Launch.waitFor(() -> title.getText().length() > 0);
            assertFalse(movie.isFinishing());
        }

        // Home under each network: the rows fill; MAX puts an empty banner in both containers
        Home home = null;
        for (int network : new int[] {AppConfig.ADMOB, AppConfig.STARTAPP, AppConfig.ADCOLONY, AppConfig.ZENVOVEL, AppConfig.APPLOVIN}) {
            AppConfig.adNetwork = network;
            home = Robolectric.buildActivity(Home.class).setup().get();
            RecyclerView movies = home.findViewById(ViewIds.home_Movie_list_Recycler_View);
            Launch.waitFor(() -> movies.getAdapter() != null);
            assertFalse(home.isFinishing());
        }
        assertTrue(((ViewGroup) home.findViewById(ViewIds.banner_View_Layout)).getChildAt(0) instanceof MaxAdView);
        assertTrue(((ViewGroup) home.findViewById(ViewIds.ad_View_Layout)).getChildAt(0) instanceof MaxAdView);
    }
}
