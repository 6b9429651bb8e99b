// Stands in for Play Core's queued update task; with no store service it is never posted.
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateRunnable implements Runnable {

    public final TaskCompletionSource completion;

    public UpdateRunnable(Object owner, TaskCompletionSource completion, TaskCompletionSource result, Object value, int kind) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.trySetException(new com.google.android.gms.common.api.r_2(-9));
    }
}
