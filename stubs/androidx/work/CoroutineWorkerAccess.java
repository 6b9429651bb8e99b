// Stands in for CoroutineWorker's future listener; hands on to its module-internal job and future.
package androidx.work;

public final class CoroutineWorkerAccess {
    // a cancelled future cancels the worker's job
    public static void cancelIfCancelled(CoroutineWorker worker) {
        if (worker.getFuture$work_runtime_release().isCancelled()) {
            worker.getJob$work_runtime_release().cancel(null);
        }
    }
}
