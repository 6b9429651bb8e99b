// Stands in for Firebase's CustomThreadFactory (not served): threads with a priority and a StrictMode policy.
package concurrent;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.task.TaskRunner;

public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new TaskRunner(3, this, r));
    }
}
