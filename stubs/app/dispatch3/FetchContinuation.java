// Stands in for Firebase Remote Config's last fetch step (not served): hands the fetch task on as it ended.
package app.dispatch3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    public final Object handler;
    public final Object fetchTime;
    public final boolean flag;

    public FetchContinuation(Object handler, Object fetchTime, boolean flag) {
        this.handler = handler;
        this.fetchTime = fetchTime;
        this.flag = flag;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
