// Stands in for Worker's startWork body; hands on to the package-level future it completes.
package androidx.work;

public final class WorkerAccess {
    public static void set(Worker worker, ListenableWorker.Result result) {
        worker.mFuture.set(result);
    }

    public static void fail(Worker worker, Throwable t) {
        worker.mFuture.setException(t);
    }
}
