package com.lanrino.online;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrino.online.utils.BaseActivity;

import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * The main screen: the home fragment under a bottom navigation.
 */
public class Home extends BaseActivity {

    /** Static, so list rows can switch tabs (MoviesTabClickListener). */
    public static BottomNavigationView bottomNavigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_home);

        bottomNavigationView = findViewById(ViewIds.bottomNavigationView);
    }
}
