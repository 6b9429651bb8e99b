// Stands in for fetch2's HandlerWrapper: the one background thread that runs a Fetch's work.
package g8;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class k_2 {
    private final ScheduledExecutorService executor;

    public k_2(String namespace) {
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, namespace);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Runs the work on the background thread. */
    public void b(Runnable work) {
        if (!executor.isShutdown()) {
            executor.execute(work);
        }
    }

    public void postDelayed(Runnable work, long delayMs) {
        if (!executor.isShutdown()) {
            executor.schedule(work, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    public void close() {
        executor.shutdown();
    }
}
