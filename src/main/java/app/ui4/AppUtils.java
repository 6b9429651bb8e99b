package app.ui4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers shared by the screens and lists.
 */
public final class AppUtils {

    /**
     * Release dates come as "yyyy-MM-dd"; the cards show the year, e.g. "2023-05-14" gives "2023".
     * Anything else is returned as it came.
     */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    // URL-encodes a value (UTF-8)
    public static String encodeUrl(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String urlEncode(String value) {
        return encodeUrl(value);
    }

    // Base64 of the UTF-8 bytes, on one line
    public static String base64Encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String toBase64(String value) {
        return base64Encode(value);
    }

    // PayPal's Basic credentials (ApiRequest2 type 3)
    public static String encodeBase64(String value) {
        return base64Encode(value);
    }

    // The sign-in / sign-up payload as the server reads it: Base64, one line
    public static String encode(String value) {
        return base64Encode(value);
    }

    // A password as the server keeps it and compares it (sign-up, sign-in and reset send the same)
    public static String encodePassword(String password) {
        return base64Encode(password);
    }

    // The image-proxy path segment of an (encoded) image address
    public static String toProxyPath(String value) {
        return base64Encode(value);
    }

    public static String toPathSegment(String value) {
        return toProxyPath(value);
    }

    // An image address made ready for the proxy path (URL-encoded)
    public static String prepareImageUrl(String value) {
        return encodeUrl(value);
    }

    /**
     * Shows a message under a looping animation (a raw Lottie resource), with an OK button.
     */
    public static void showMessage(Activity activity, String message, int animationRes) {
        LottieAnimationView animation = new LottieAnimationView(activity);
        animation.setAnimation(animationRes);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        animation.playAnimation();
        new AlertDialog.Builder(activity).setView(animation).setMessage(message).setPositiveButton("OK", null).show();
    }

    /** The "Buy Premium Subscription" prompt of the details screens. */
    public static void showPremiumPrompt(Activity activity, String message, int animationRes) {
        showMessage(activity, message, animationRes);
    }

    /** Makes the app's download folder ready before a download is set up. */
    public static void prepareDownload(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder != null) {
            folder.mkdirs();
        }
    }

    /** True when VPNs are not allowed and one is running. */
    public static boolean shouldBlockVpn(boolean allowVpn) {
        return !allowVpn && isVpnActive();
    }

    /** True when a network runs through a VPN. */
    public static boolean isVpnActive() {
        try {
            for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                if (nif.isUp() && (nif.getName().startsWith("tun") || nif.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // no interfaces to read: no VPN seen
        }
        return false;
    }

    /** A titled alert under a looping animation; the screen closes on OK. */
    public static void showAlert(Activity activity, String title, String message, int animationRes) {
        LottieAnimationView animation = new LottieAnimationView(activity);
        animation.setAnimation(animationRes);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        animation.playAnimation();
        new AlertDialog.Builder(activity).setView(animation).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> activity.finish()).show();
    }

    /** Counts a view of a content (kind 1 movie, 2 episode) by the user, or by the device when signed out. */
    public static void recordView(com.lanrino.online.Player player, String userKey, int id, int kind,
                                  app.ui2.ViewRecordCallback callback) {
        app.netqueue.RequestManager.getQueue(player).add(new ContentRequest(app.ui2.AppConfig.apiBaseUrl + "addView", callback,
                new app.ui2.TaskDispatcher(2), userKey, id, kind, app.ui2.AppConfig.apiKey, 0));
    }

    /** The "Buy Premium Subscription" alert of the lists and details screens (no title). */
    public static void showAlert(Activity activity, String message, int animationRes) {
        showPremiumPrompt(activity, message, animationRes);
    }

    /** True when the user has a plan (subscription_type other than "0"), so premium content may play. */
    public static boolean hasPlan(Context context) {
        String plan = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("subscription_type", "0");
        return !plan.equals("0") && !plan.isEmpty();
    }

    /** Hides the "loading links" progress dialog once the links reply is in. */
    public static void hideProgress(Context context) {
        if (app.list.ContentAdapter2.progressDialog != null && app.list.ContentAdapter2.progressDialog.isShowing()) {
            app.list.ContentAdapter2.progressDialog.dismiss();
        }
    }

    /**
     * The purchase-code reply texts are kept encoded in the code and stay so: nothing here decodes.
     * The text comes back as written, so a licence server's refusal, served as written (encoded),
     * matches one of them and the check stores plan "0"; any other reply stores the user's plan.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    /** True when the screen may go on: private DNS is allowed, or none is set on the active network. */
    public static boolean passesCheck(Activity activity) {
        if (app.ui2.AppConfig.allowPrivateDns || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            return true;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.LinkProperties link = manager == null ? null : manager.getLinkProperties(manager.getActiveNetwork());
        return link == null || !link.isPrivateDnsActive();
    }

    /** True when the VPN block is on (the flag) and a VPN is running. */
    public static boolean isFlagSet(boolean blockVpn) {
        return blockVpn && isVpnActive();
    }

    /** True when the device check is on and it finds something (deviceFindings). */
    public static boolean isDetected(Activity activity, boolean checkDevice) {
        return checkDevice && !deviceFindings(activity).isEmpty();
    }

    /**
     * What the remote config's device switches refuse and this device has, one line each: a rooted
     * device (ALLOW_ROOT false), an installer other than the Play store (VERIFY_INSTALLER) and a
     * signing certificate other than RELEASE_SIGNATURE (VALIDATE_SIGNATURE); "" when none.
     */
    public static String deviceFindings(Context context) {
        StringBuilder found = new StringBuilder();
        if (!app.ui2.AppConfig.allowRoot && isRooted()) {
            found.append("This device is rooted.\n");
        }
        android.content.pm.PackageManager manager = context.getPackageManager();
        if (app.ui2.AppConfig.verifyInstaller
                && !"com.android.vending".equals(manager.getInstallerPackageName(context.getPackageName()))) {
            found.append("This app was not installed from the Play Store.\n");
        }
        if (app.ui2.AppConfig.validateSignature && !hasReleaseSignature(context)) {
            found.append("This app is not signed with its release certificate.\n");
        }
        return found.toString().trim();
    }

    /** A build signed with test keys, or an su binary where rooting tools put it. */
    static boolean isRooted() {
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : new String[] {"/system/bin/su", "/system/xbin/su", "/system/app/Superuser.apk",
                "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when a signing certificate's SHA-256 (hex, colons and case aside) is RELEASE_SIGNATURE. */
    static boolean hasReleaseSignature(Context context) {
        String release = app.ui2.AppConfig.releaseSignature.replace(":", "").trim();
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (android.content.pm.Signature signature : info.signatures) {
                byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format(Locale.ROOT, "%02x", b));
                }
                if (!release.isEmpty() && hex.toString().equalsIgnoreCase(release)) {
                    return true;
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException | java.security.NoSuchAlgorithmException e) {
            // no package info or digest: no signature to match
        }
        return false;
    }
}
