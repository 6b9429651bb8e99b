package app.dispatch3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The name the remote config fetch uses for SharedStateHolder's fetch step (kind 11): the fetch
 * handler, the installation id task, the auth token task and the fetch time.
 */
public final class CombinedContinuation implements Continuation<Object, Object> {
    public final SharedStateHolder step;

    public CombinedContinuation(Object handler, Task<?> idTask, Task<?> tokenTask, Object now, int kind) {
        this.step = new SharedStateHolder(handler, idTask, tokenTask, now, kind);
    }

    @Override
    public Object then(Task<Object> task) {
        return step.then(task);
    }
}
