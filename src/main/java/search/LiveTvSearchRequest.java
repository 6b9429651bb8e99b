package search;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class LiveTvSearchRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
