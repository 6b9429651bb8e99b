// Stands in for Firebase Remote Config's cache put step (not served): the written configs become the result.
package app.dispatch3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.ConfigCache;

public final class SuccessStep implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final ConfigCache cache;
    public final Object configs;
    public final boolean flag;

    public SuccessStep(int kind, ConfigCache cache, Object configs, boolean flag) {
        this.kind = kind;
        this.cache = cache;
        this.configs = configs;
        this.flag = flag;
    }

    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult(configs);
    }
}
