// Stands in for Firebase Auth's recaptcha call continuation (not served): the token task passes through.
package app.dispatch3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class TokenContinuation implements Continuation<Object, Task<Object>> {
    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
