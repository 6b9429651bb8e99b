package app.ui2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;
import remoteconfig.RemoteConfig;

/**
 * The start command: a plain main() that starts the API server stand-in, points the remote config at
 * it, runs the launcher activity under Robolectric and follows the screens it opens, printing what
 * each shows and saving a PNG of it (target/launch-N-Name.png).
 */
public class Launch {

    public static void main(String[] args) {
        Result r = new JUnitCore().run(App.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class App {
        @Test
        public void run() throws Exception {
            ApiServer server = ApiServer.start();
            server.pointRemoteConfig();
            // the rating lookup and the movie database are settings as well: the stand-in here
            AppConfig.ratingUrl = server.url + "IMDB/index.php";
            AppConfig.movieDbUrl = server.url + "3/";
            // a device has an ANDROID_ID, which the purchase-code check and sign-in send
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
            try {
                Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                Activity screen = start(launcher);
                for (int n = 1; screen != null && n <= 5; n++) {
                    Activity current = screen;
                    settle(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null, 5000);
                    settle(() -> false, 1500);
                    show(current, n);
                    View pager = current.findViewById(ViewIds.jalbeDor);
                    if (pager instanceof androidx.viewpager.widget.ViewPager && pager.getVisibility() == View.VISIBLE) {
                        // first run: the onboarding pages, swiped to the last one
                        for (int page = 1; page <= 3; page++) {
                            ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(page, false);
                            settle(() -> false, 300);
                        }
                        settle(() -> shadowOf(current).peekNextStartedActivity() != null, 3000);
                    }
                    Intent next = shadowOf(current).getNextStartedActivity();
                    screen = next != null ? start(next) : null;
                }
            } finally {
                server.stop();
            }
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== starting " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Starts the server stand-in and points the remote config and the app's settings at it, as the
     * splash's remote-config step does, for tests that open a screen without the splash.
     */
    public static ApiServer pointedServer() throws Exception {
        ApiServer server = ApiServer.start();
        server.pointRemoteConfig();
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        org.junit.Assert.assertTrue(remoteConfig.fetchAndActivate());
        AppConfig.apiBaseUrl = remoteConfig.getString("SERVER_URL") + "android/";
        AppConfig.apiKey = remoteConfig.getString("API_KEY");
        AppConfig.ratingUrl = server.url + "IMDB/index.php";
        AppConfig.movieDbUrl = server.url + "3/";
        // a device has an ANDROID_ID, which sign-in and the view count send
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return server;
    }

    /** Idles the main looper until done holds (5 s at most), then asserts that it does. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        settle(done, 5000);
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper (where Volley delivers replies) until the condition holds or time is up. */
    public static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out at phone size, prints its visible texts and rows, and saves a PNG. */
    static void show(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("-- " + activity.getClass().getSimpleName() + " shows:");
        dump(activity.findViewById(android.R.id.content), "  ");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/launch-" + n + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("-- saved " + out.getAbsolutePath());
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            System.out.println(indent + "[row of " + ((RecyclerView) v).getAdapter().getItemCount() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), v instanceof RecyclerView ? indent + "  | " : indent);
            }
        }
    }
}
