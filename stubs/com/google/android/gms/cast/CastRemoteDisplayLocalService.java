// Stands in for the Cast SDK's CastRemoteDisplayLocalService (not served).
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class CastRemoteDisplayLocalService extends Service {
    public static final Logger f = new Logger("CastRemoteDisplayLocalService");
    public boolean b;

    public void a(String message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder here, while the library hands back its own local binder.
        return null;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public String format(String format, Object... args) {
            return String.format(format, args);
        }
    }
}
