package com.lanrino.online;

import android.content.Context;
import android.content.Intent;

import com.lanrino.online.utils.BaseActivity;

import app.update.AppUpdateManager;

// Shell: the account screens restart this screen after signing in, up or out; its content is still to be written.
// The pager's listener (SplashPageChangeListener) and its update check (CallbackDispatcher 2) read the members below.
public class Splash extends BaseActivity {
    public static String tag = "Splash";
    public Context context = this;
    public String versionCode = "0";
    public int updateMode;
    public int updateType;
    public AppUpdateManager appUpdateManager;

    /** Opens the named screen and closes the splash. */
    public void continueWith(String target) {
        startActivity(new Intent().setClassName(this, target));
        finish();
    }

    public void openNextScreen() {
        continueWith(Home.class.getName());
    }
}
