// Stands in for Play Core's AppUpdateManagerFactory under the name the app uses.
package app.playcore;

import android.content.Context;

import app.update.AppUpdateManager;

public final class PlayCoreFactory {

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
