package com.lanrino.online;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrino.online.utils.App;
import com.lanrino.online.utils.BaseActivity;

import app.ui2.AppConfig;
import app.ui2.InitializationCompleteListener;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui3.AllMoviesFragment;
import app.ui3.DetailsScreen;
import app.ui3.SettingsFragment;
import app.ui3.WebSeriesFragment;
import fragments.ContentSearchFragment;

/**
 * The main screen: the home fragment under a bottom navigation (home, movies, web series, search, account).
 */
public class Home extends BaseActivity {

    /** Static, so list rows can switch tabs (MoviesTabClickListener). */
    public static BottomNavigationView bottomNavigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_home);

        bottomNavigationView = findViewById(ViewIds.bottomNavigationView);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            show(tab(item.getItemId()));
            return true;
        });
        if (savedInstanceState == null) {
            show(new DetailsScreen());
        }
        loadAds();
    }

    /** With Google ads on, Mobile Ads starts and the app's app-open ad shows if one is ready. */
    void loadAds() {
        if (AppConfig.adNetwork == AppConfig.ADMOB) {
            MobileAds.initialize(this, new InitializationCompleteListener(2));
            // Home is open already, so nothing waits for the ad to go
            ((App) getApplication()).appOpenAdManager.showAdIfAvailable(this, () -> {
            });
        }
    }

    static Fragment tab(int id) {
        if (id == ViewIds.movies) {
            return new AllMoviesFragment();
        } else if (id == ViewIds.series) {
            return new WebSeriesFragment();
        } else if (id == ViewIds.search) {
            return new ContentSearchFragment();
        } else if (id == ViewIds.account) {
            return new SettingsFragment();
        }
        return new DetailsScreen();
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(ViewIds.mainFragment, fragment).commit();
    }
}
