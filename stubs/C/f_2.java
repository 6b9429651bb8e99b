// Stands in for fetch2's ListenerCoordinator: hands each change to the listeners on the main thread.
package C;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

import com.tonyodev.fetch2.FetchListener;

public final class f_2 {
    public final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler uiHandler;

    public f_2(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void post(Consumer<FetchListener> event) {
        for (FetchListener listener : listeners) {
            uiHandler.post(() -> {
                // A listener removed meanwhile is not told
                if (listeners.contains(listener)) {
                    event.accept(listener);
                }
            });
        }
    }
}
