/*
 * Wraps the default SharedPreferences and reads values by key, giving 0, an empty string or false
 * when a key is absent; prefs and loadConfig both return a new wrapper over that same store.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store (the default shared preferences) read by key.
 */
public final class LiveTvSearchRequest {
    public final SharedPreferences preferences;

    private LiveTvSearchRequest(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static LiveTvSearchRequest prefs(Context context) {
        return new LiveTvSearchRequest(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static LiveTvSearchRequest loadConfig(Context context) {
        return prefs(context);
    }

    /**
     * A key stored with another type makes this throw ClassCastException.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
