package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The name callers use for Lock2's static helpers; also the monitor some callbacks enter.
 */
public final class ParcelHelper {
    public static void logException(Exception exception) {
        Lock2.Companion.logException(exception);
    }

    public static void setTaskResult(Status status, Object result, TaskCompletionSource<Object> source) {
        Lock2.Companion.setTaskResult(status, result, source);
    }
}
