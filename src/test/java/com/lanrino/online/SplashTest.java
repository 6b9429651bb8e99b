/*
 * Robolectric tests of the Splash launcher, whose path depends on a remote config file named by
 * the remoteconfig.file system property and on data from an ApiServer. The start helper appends
 * config lines to that file, marks onboarding as seen, resets the static AppConfig switches and
 * builds Splash. Each test then polls until the splash records its next activity (Home or
 * InAppUpdate) or shows a dialog read from its infoHolder or progressHolder. Device conditions
 * such as build tags, installer, signing certificate and an active VPN are faked through
 * Robolectric shadows. The @After hook clears the property and the switches again.
 */
package com.lanrino.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.Signature;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.ui2.AppConfig;
import app.ui2.Launch;
import app.ui2.ViewIds;
import app.ui4.ErrorDialog;

/** The launcher: config from the server stand-in leads to Home; no config shows the error screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * This runs after every test, including failing ones, so a config path one test set is never
     * read by the next.
     */
    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.file");
        // the switches a test's remote config set stay off for the other tests' screens
        switchesOff();
    }

    /** The device switches as a new process has them, before any remote config is read. */
    static void switchesOff() {
        // Root is allowed and the other four flags are off, so no device check fires until a
        // config line or a test turns one on.
        AppConfig.allowRoot = true;
        AppConfig.verifyInstaller = false;
        AppConfig.validateSignature = false;
        AppConfig.statusFlag = false;
        AppConfig.detectionTarget = false;
    }

    /** Starts the splash (onboarding seen) on the stand-in's remote config with these lines added; a later key wins. */
    static ActivityController<Splash> start(ApiServer server, String... lines) throws Exception {
        // The next line appends to the file named by remoteconfig.file, so this call must leave
        // that property set.
        server.pointRemoteConfig();
        // The leading and trailing newlines keep added lines apart from the file's last line. For
        // example, "ALLOW_VPN=false" is appended as "\nALLOW_VPN=false\n". ISO 8859-1 is the
        // encoding java.util.Properties uses when it loads a byte stream.
        Files.write(Paths.get(System.getProperty("remoteconfig.file")), ("\n" + String.join("\n", lines) + "\n")
                .getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        // Without this flag the splash would not go straight on to its next screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", 0).edit()
                .putBoolean("onboarding_shown", true).commit();
        // The loop in eachDeviceSwitchHasItsCheck calls start() several times in one test, so
        // switches set by the previous config are cleared before each new splash reads its own.
        switchesOff();
        return Robolectric.buildActivity(Splash.class).setup();
    }

    @Test
    public void configFromTheServerLeadsToHome() throws Exception {
        // This test starts a plain server and points the config itself, unlike the tests that use
        // Launch.pointedServer.
        ApiServer server = ApiServer.start();
        try {
            server.pointRemoteConfig();
            // Onboarding was seen before, so the splash goes straight on.
            RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", 0).edit()
                    .putBoolean("onboarding_shown", true).commit();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // peekNextStartedActivity leaves the recorded intent in place, so
            // getNextStartedActivity below still returns it. The wait gives up after 2000 ms.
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
        // The path does not exist, so no config can be read and the error dialog is the expected
        // outcome.
        System.setProperty("remoteconfig.file", "/nonexistent/remote_config.properties");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Launch.settle(() -> ShadowDialog.getLatestDialog() != null, 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ErrorDialog);
        assertEquals("Something went wrong!", ((TextView) dialog.findViewById(ViewIds.titleTextView)).getText().toString());
        // The splash stays open behind the error dialog.
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void thePurchaseCheckIsSentAndRefused() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            // signed in as a user whose record has a plan
            RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", 0).edit()
                    .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\",\"subscription_type\":\"123\"}").commit();
            ActivityController<Splash> splash = start(server);
            // The preference is absent until the check finishes, so null means not yet answered.
            Launch.waitFor(() -> splash.get().getSharedPreferences("SharedPreferences", 0).getString("subscription_type", null) != null);
            // the licence stand-in refused the code, so no plan is kept
            assertEquals("0", splash.get().getSharedPreferences("SharedPreferences", 0).getString("subscription_type", null));
            assertTrue(server.log.contains("purchase code check from device 0123456789abcdef: refused"));
            splash.pause();
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachDeviceSwitchHasItsCheck() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            // a device built with test keys, the app installed by hand and signed with a certificate of its own
            Context context = RuntimeEnvironment.getApplication();
            // Build.TAGS now reports test-keys, the condition the ALLOW_ROOT=false row expects to
            // see reported as rooted.
            ShadowBuild.setTags("test-keys");
            Signature signature = new Signature(new byte[] {1, 2, 3, 4});
            // The package's signing certificate is replaced by this four-byte signature, which the
            // later part of the test hashes to build a matching release value.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] {signature};
            // Each row holds one config line that turns on a single check, followed by the message
            // its dialog must show.
            String[][] checks = {
                    {"ALLOW_ROOT=false", "This device is rooted."},
                    {"VERIFY_INSTALLER=true", "This app was not installed from the Play Store."},
                    {"VALIDATE_SIGNATURE=true", "This app is not signed with its release certificate."}};
            for (String[] check : checks) {
                // The signature "00:11:22" has 3 bytes and can never equal a 32-byte SHA-256
                // digest, so the signature row always fails its check.
                ActivityController<Splash> splash = start(server, check[0], "RELEASE_SIGNATURE=00:11:22");
                Dialog dialog = (Dialog) splash.get().infoHolder.target;
                Launch.waitFor(dialog::isShowing);
                assertEquals(check[1], ((TextView) dialog.findViewById(app.ui2.R.id.device_message)).getText().toString());
                // the splash goes no further
                Launch.settle(() -> false, 300);
                assertNull(shadowOf(splash.get()).peekNextStartedActivity());
                splash.pause();
            }

            // with the switches off (the data's), the same device goes on to Home
            ActivityController<Splash> off = start(server);
            Launch.waitFor(() -> shadowOf(off.get()).peekNextStartedActivity() != null);
            assertFalse(((Dialog) off.get().infoHolder.target).isShowing());
            off.pause();

            // with them on, a device with release keys, the Play store's install and the release certificate goes on too
            ShadowBuild.setTags("release-keys");
            // This installer package name is the one the VERIFY_INSTALLER check must accept,
            // matching the Play Store message in the rows above.
            context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
            StringBuilder release = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                // This builds the digest as uppercase hex pairs joined by colons. Bytes 0x0A and
                // 0xFF give "0A:FF", and a full 32-byte digest gives 64 hex digits plus 31 colons,
                // 95 characters in all.
                release.append(release.length() > 0 ? ":" : "").append(String.format("%02X", b));
            }
            ActivityController<Splash> on = start(server, "ALLOW_ROOT=false", "VERIFY_INSTALLER=true", "VALIDATE_SIGNATURE=true",
                    "RELEASE_SIGNATURE=" + release, "ALLOW_VPN=false");
            Launch.waitFor(() -> shadowOf(on.get()).peekNextStartedActivity() != null);
            // If the dialog is showing, the failure message reports the device findings, so the
            // failing check is named.
            assertFalse(app.ui4.AppUtils.deviceFindings(context), ((Dialog) on.get().infoHolder.target).isShowing());
            // ALLOW_VPN false turns on the VPN dialog of DialogCheckTask
            assertTrue(AppConfig.statusFlag);
            on.pause();
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNetworkWithoutLinkPropertiesPassesThePrivateDnsCheck() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            // Robolectric's active network has no link properties
            ActivityController<Splash> splash = start(server, "ALLOW_PRIVATE_DNS=false");
            Launch.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
            // With no link properties on the network, the private DNS check lets the splash reach
            // Home.
            assertEquals(Home.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
            splash.pause();
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenAfterOnboardingWasSeen() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            // The server's app_settings now reports version code 28, which the test treats as
            // newer than the running build.
            server.data().getAsJsonObject("app_settings").addProperty("version_code", "28");
            ActivityController<Splash> splash = start(server);
            Launch.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
            assertEquals(InAppUpdate.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
            splash.pause();
        } finally {
            server.stop();
        }
    }

    /** A device whose network runs through a VPN. */
    @Implements(app.ui4.AppUtils.class)
    public static class VpnUp {
        @Implementation
        protected static boolean isVpnActive() {
            return true;
        }
    }

    /**
     * AppUtils is not an Android framework class, so its package must be instrumented before this
     * shadow can apply.
     */
    @Test
    @Config(shadows = VpnUp.class, instrumentedPackages = "app.ui4")
    public void aVpnWhereNoneIsAllowedShowsTheScreensOneDialog() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            ActivityController<Splash> splash = start(server, "ALLOW_VPN=false");
            Dialog vpn = (Dialog) splash.get().progressHolder.target;
            Launch.waitFor(vpn::isShowing);
            // the splash's and the periodic check's are one dialog, and the splash goes no further
            Launch.settle(() -> false, 300);
            // getShownDialogs lists every show, and distinct() drops repeats of the same Dialog
            // object. A count of 1 therefore means both checks showed the same dialog.
            assertEquals(1, ShadowDialog.getShownDialogs().stream().distinct().count());
            assertNull(shadowOf(splash.get()).peekNextStartedActivity());
            splash.pause();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDeviceCheckShowsItsDialogWhileAScreenIsInFront() throws Exception {
        // The switches are set directly with no remote config, so the check runs on a screen other
        // than the splash.
        AppConfig.detectionTarget = true;
        AppConfig.verifyInstaller = true;
        ActivityController<TermsAndConditions> screen = Robolectric.buildActivity(TermsAndConditions.class).setup();
        Dialog info = (Dialog) screen.get().infoHolder.target;
        // Settling waits for up to 3000 ms for the periodic device check to show its dialog.
        Launch.settle(info::isShowing, 3000);
        assertTrue(info.isShowing());
        assertEquals("This app was not installed from the Play Store.",
                ((TextView) info.findViewById(app.ui2.R.id.device_message)).getText().toString());
        screen.pause();
    }
}
