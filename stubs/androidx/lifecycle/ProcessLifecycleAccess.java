// Stands in for ProcessLifecycleOwner's delayed pause runnable; hands on to its module-internal dispatch steps.
package androidx.lifecycle;

public final class ProcessLifecycleAccess {
    public static void dispatchPauseAndStop(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
