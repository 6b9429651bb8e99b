// Stands in for OneSignal's bundled JobIntentService engine (written under its binary name by the code).
package com.onesignal;

import android.os.IBinder;

public class JobIntentService$JobServiceEngineImpl {
    public IBinder getBinder() {
        return null;
    }
}
