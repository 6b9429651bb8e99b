package com.lanrino.online;

import android.content.Context;

import com.lanrino.online.utils.BaseActivity;

// Shell: the search request reads these; the screen itself waits in pending/LiveTVSearch.java for its listeners.
public class LiveTVSearch extends BaseActivity {
    public static int state;
    public int onlyPremium;
    public boolean premiumUser;
    public Context searchActivity = this;
}
