package com.lanrino.online;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.JalbeDor.liquid_swipe.JalbeDor;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.actions.ActionHandler;
import app.dispatch2.TaggedCallback;
import app.ui2.ApiKeyRequest2;
import app.ui2.ApiParamsRequest;
import app.ui2.AppConfig;
import app.ui2.LayoutResources;
import app.ui2.SplashPageChangeListener;
import app.ui2.TaskDispatcher;
import app.ui2.ViewIds;
import app.ui3.DepthPageTransformer;
import app.ui3.OnBoardingPageFragment;
import app.ui4.ErrorDialog;
import app.update.AppUpdateManager;
import remoteconfig.RemoteConfig;

/**
 * The launcher. Fetches the remote config into common.Config (TaggedCallback runs the VPN, device
 * and private-DNS checks on it and calls continueLaunch), sends the purchase-code check, takes the
 * app's settings from the server, shows the onboarding pages on the first run, then opens Home (or,
 * with a newer version, the update screen). When the config can't be had, an error screen offers
 * retry and exit.
 */
public class Splash extends BaseActivity {

    public static String tag = "Splash";

    public final Splash activity = this;
    public Context context;

    /** Latest version code and update handling (2 = Play Core check; type 0 flexible, 1 immediate). */
    public String versionCode = "0";
    public int updateMode = 0;
    public int updateType = 0;
    public AppUpdateManager appUpdateManager;
    /** The newer version's file and what is new in it, handed to the update screen. */
    public String downloadUrl = "";
    public ArrayList<String> whatsNew = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_splash);
        context = this;
        loadConfig();
    }

    /** Fetches the remote config; the reply goes to TaggedCallback.onComplete. */
    public void loadConfig() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        Task fetch = remoteConfig.fetchAndActivate() ? Tasks.forResult(true)
                : Tasks.forException(new IllegalStateException("remote config not fetched"));
        fetch.addOnCompleteListener(new TaggedCallback(0, this, remoteConfig));
    }

    /**
     * Config is in and the checks passed: the purchase-code check goes out, and the app's settings
     * are asked for; their reply goes on (applySettings).
     */
    public void continueLaunch() {
        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        // The purchase-code check (ActionHandler kind 3): refused, the plan is "0"; granted, it is the
        // signed-in user's own subscription type (0 signed out). No code is anywhere in the app, so
        // "encoded" goes empty.
        String userData = preferences.getString("UserData", null);
        int plan = userData == null ? 0
                : JsonParser.parseString(userData).getAsJsonObject().get("subscription_type").getAsInt();
        network.RequestManager.getQueue(this).add(new ApiParamsRequest(this, AppConfig.apiBaseUrl + "verifyPurchaseCode",
                new ActionHandler(this, plan, 3), new TaskDispatcher(6), "", 3));

        network.RequestManager.getQueue(this).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getAppSettings",
                new network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String body) {
                        applySettings(body);
                    }
                }, new app.network.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showConfigError();
                    }
                }, 0));
    }

    /**
     * The app's settings: the latest version code, how it updates (2: Play Core's check, else the
     * update screen), the update type, the new version's file and what is new in it, and whether
     * sign-in and sign-up ask for the mailed code (LoginSignup reads otp_mode). Then onboarding on
     * the first run, else the next screen.
     */
    public void applySettings(String body) {
        JsonObject settings = JsonParser.parseString(body).getAsJsonObject();
        versionCode = settings.get("version_code").getAsString();
        updateMode = settings.get("update_mode").getAsInt();
        updateType = settings.get("update_type").getAsInt();
        downloadUrl = settings.get("download_url").getAsString();
        whatsNew = new ArrayList<>();
        for (JsonElement line : settings.getAsJsonArray("whats_new")) {
            whatsNew.add(line.getAsString());
        }
        SharedPreferences preferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        preferences.edit().putInt("otp_mode", settings.get("otp_mode").getAsInt()).apply();
        if (preferences.getBoolean("onboarding_shown", false)) {
            openNextScreen();
            return;
        }
        preferences.edit().putBoolean("onboarding_shown", true).apply();
        JalbeDor pager = findViewById(ViewIds.jalbeDor);
        pager.setVisibility(View.VISIBLE);
        pager.setPageTransformer(true, new DepthPageTransformer());
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 4;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                OnBoardingPageFragment page = new OnBoardingPageFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("POSITION", position + 1);
                page.setArguments(arguments);
                return page;
            }
        });
        // On the last page a newer version opens the update screen (openNextScreen when none)
        pager.addOnPageChangeListener(new SplashPageChangeListener(this, pager, InAppUpdate.class.getName()));
    }

    /** Opens the named screen and closes the splash. */
    public void continueWith(String target) {
        Intent next = new Intent().setClassName(this, target);
        if (target.equals(InAppUpdate.class.getName())) {
            // the update screen downloads the new version's file and lists what is new in it
            next.putExtra("downloadUrl", downloadUrl).putStringArrayListExtra("whatsNew", whatsNew);
        }
        startActivity(next);
        finish();
    }

    public void openNextScreen() {
        if (updateMode != 2 && Long.parseLong(versionCode) > installedVersionCode()) {
            continueWith(InAppUpdate.class.getName());
            return;
        }
        continueWith(Home.class.getName());
    }

    private long installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    /** The config could not be fetched: retry fetches it again, exit closes the app. */
    public void showConfigError() {
        ErrorDialog dialog = new ErrorDialog(this);
        dialog.title = "Something went wrong!";
        dialog.message = "Could not reach the server. Check your connection and try again.";
        dialog.cancelable = false;
        dialog.retryText = "Retry";
        dialog.retryAction = action -> {
            action.invoke();
            loadConfig();
        };
        dialog.exitText = "Exit";
        dialog.exitAction = action -> {
            action.invoke();
            finish();
        };
        dialog.show();
    }
}
