// Stands in for Firebase Auth's recaptcha token source (not served): it has no token to give.
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaTokenSource {
    public final int kind;
    public Object lock;
    public java.util.Map<Object, Object> cache;
    public Object app;
    public Object auth;
    public RecaptchaClientFactory client;

    public RecaptchaTokenSource(int kind) {
        this.kind = kind;
    }

    public Task<Object> fetchToken(String siteKey, boolean force, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("no recaptcha"));
    }
}
