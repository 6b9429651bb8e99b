// Stands in for Firebase Auth's recaptcha enterprise fallback (not served): the task passes through.
package app.dispatch3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import recaptcha.RecaptchaTokenSource;

/**
 * Returns the given task unchanged and never reads its four fields.
 */
public final class RecaptchaFallback implements Continuation<Object, Task<Object>> {
    public final String siteKey;
    public final RecaptchaTokenSource source;
    public final RecaptchaAction action;
    public final TokenContinuation pool;

    public RecaptchaFallback(String siteKey, RecaptchaTokenSource source, RecaptchaAction action, TokenContinuation pool) {
        this.siteKey = siteKey;
        this.source = source;
        this.action = action;
        this.pool = pool;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
