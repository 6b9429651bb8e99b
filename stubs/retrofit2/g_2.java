// Stands in for Retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture (private there).
package retrofit2;

import java.util.concurrent.CompletableFuture;

public class g_2<T> extends CompletableFuture<T> {
    public final Call<?> call;

    public g_2(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
