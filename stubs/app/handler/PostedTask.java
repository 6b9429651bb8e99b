// Stands in for androidx.core ActivityRecreator's posted steps (package-private there).
package app.handler;

import android.app.Application;

import app.recreate.LifecycleCheckCallbacks;

/**
 * Kind 11 sets second as the recreating token; other kinds unregister second from application
 * first.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PostedTask(int kind, Object first, Object second) {
        this(kind, first, second, false);
    }

    public PostedTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 11) {
            // the token the relaunch was asked for
            ((LifecycleCheckCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) second);
        }
    }
}
