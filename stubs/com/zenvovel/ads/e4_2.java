// Stands in for the Zenvovel ad SDK's debug log (renamed e4_2): b writes one line to the Android log.
package com.zenvovel.ads;

import android.util.Log;

public final class e4_2 {
    public static void b(String message) {
        Log.d("Zenvovel", message);
    }
}
