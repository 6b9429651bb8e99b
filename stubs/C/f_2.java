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

    /** Tells the listeners there are when the main thread gets to it. */
    public void post(Consumer<FetchListener> event) {
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
