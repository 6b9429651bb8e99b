// Stands in for Google Sign-In's account storage (not served): nothing is ever signed in.
package app.holder;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class EdgeWrapper {
    private static EdgeWrapper instance;

    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    EdgeWrapper(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized EdgeWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new EdgeWrapper(context.getApplicationContext());
        }
        return instance;
    }

    // no saved account: not signed in
    public Object loadSavedAccount() {
        return null;
    }

    public Object loadSavedOptions() {
        return null;
    }
}
