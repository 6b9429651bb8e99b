package com.lanrino.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.ui2.AppConfig;
import app.ui2.Launch;
import app.ui2.ViewIds;
import app.ui4.ErrorDialog;

/** The launcher: config from the server stand-in leads to Home; no config shows the error screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void configFromTheServerLeadsToHome() throws Exception {
        ApiServer server = ApiServer.start();
        try {
            server.pointRemoteConfig();
            // Onboarding was seen before, so the splash goes straight on.
            RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", 0).edit()
                    .putBoolean("onboarding_shown", true).commit();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            Launch.settle(() -> shadowOf(splash).peekNextStartedActivity() != null, 2000);
            assertEquals(server.url + "android/", AppConfig.apiBaseUrl);
            assertEquals(server.apiKey, AppConfig.apiKey);
            assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void noConfigShowsTheErrorScreen() throws Exception {
        System.setProperty("remoteconfig.file", "/nonexistent/remote_config.properties");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Launch.settle(() -> ShadowDialog.getLatestDialog() != null, 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ErrorDialog);
        assertEquals("Something went wrong!", ((TextView) dialog.findViewById(ViewIds.titleTextView)).getText().toString());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void theDeviceCheckShowsItsDialogWhileAScreenIsInFront() throws Exception {
        AppConfig.detectionTarget = true;
        try {
            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
            ActivityController<TermsAndConditions> screen = Robolectric.buildActivity(TermsAndConditions.class).setup();
            Dialog info = (Dialog) screen.get().infoHolder.target;
            Launch.settle(info::isShowing, 3000);
            assertTrue(info.isShowing());
            screen.pause();
        } finally {
            AppConfig.detectionTarget = false;
        }
    }
}
