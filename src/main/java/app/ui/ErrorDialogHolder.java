package app.ui;

import android.content.SharedPreferences;

/**
 * Holds one object for its users: a dialog to show or dismiss, or the preferences that a
 * settings switch writes.
 */
public final class ErrorDialogHolder {
    public final Object target;

    public ErrorDialogHolder(Object target) {
        this.target = target;
    }

    public void putBoolean(String key, boolean value) {
        ((SharedPreferences) target).edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }
}
