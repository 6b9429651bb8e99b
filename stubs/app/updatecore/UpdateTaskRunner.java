// Stands in for Play Core's service connection runner (its handler thread).
package app.updatecore;

import android.os.Handler;
import android.os.Looper;

public final class UpdateTaskRunner {

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
