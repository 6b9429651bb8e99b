package com.lanrino.online;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.utils.BaseActivity;

import app.ui.ErrorDialogHolder;
import app.ui2.LayoutResources;
import app.ui2.LiveTvPremiumToggleListener;
import app.ui2.LiveTvSearchWatcher;
import app.ui2.ViewIds;

/**
 * Live TV search: each edit posts searchLiveTV (search, onlypremium); the switch limits it to premium channels.
 */
public class LiveTVSearch extends BaseActivity {

    /** Read by the search's error listener (N0_2 kind 21). */
    public static int state;
    /** Sent as "onlypremium": 1 premium channels only, 0 all. */
    public int onlyPremium;
    /** Whether the user's plan opens premium channels; handed to each result. */
    public boolean premiumUser;
    public Context searchActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_live_tvsearch);

        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        premiumUser = app.ui4.AppUtils.hasPlan(this);
        boolean premiumOnly = preferences.getBoolean("onlyPremiumLiveTV", false);
        onlyPremium = premiumOnly ? 1 : 0;

        Switch premiumSwitch = findViewById(ViewIds.includePremiumSwitch);
        premiumSwitch.setChecked(premiumOnly);
        premiumSwitch.setOnCheckedChangeListener(new LiveTvPremiumToggleListener(this, new ErrorDialogHolder(preferences)));

        EditText searchText = findViewById(ViewIds.searchText);
        View emptyView = findViewById(ViewIds.big_search_Lottie_animation);
        RecyclerView results = findViewById(ViewIds.Search_Layout_RecyclerView);
        searchText.addTextChangedListener(new LiveTvSearchWatcher(this, searchText, emptyView, results));
    }
}
