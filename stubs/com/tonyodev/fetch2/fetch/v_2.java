// Stands in for fetch2's FetchImpl (a Fetch instance: what the app calls).
package com.tonyodev.fetch2.fetch;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.database.k_2;

public class v_2 {
    /** Lock held while work is handed to the background thread. */
    public final Object i = new Object();
    /** The background thread. */
    public final g8.k_2 c;
    public final String namespace;
    public final a8.d_2 configuration;
    public final Handler uiHandler;
    public final b_2 fetchHandler;
    public final f8.a_2.Logger logger;
    public final C.f_2 listenerCoordinator;
    public final k_2 databaseManager;
    private final Set<FetchListener> added = new CopyOnWriteArraySet<>();
    private volatile boolean closed;

    public v_2(String namespace, a8.d_2 configuration, g8.k_2 handlerWrapper, Handler uiHandler, b_2 fetchHandler,
               f8.a_2.Logger logger, C.f_2 listenerCoordinator, k_2 databaseManager) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.c = handlerWrapper;
        this.uiHandler = uiHandler;
        this.fetchHandler = fetchHandler;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.databaseManager = databaseManager;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Throws when closed. */
    public final void f() {
        if (closed) {
            throw new IllegalStateException("This fetch instance has been closed. Create a new instance.");
        }
    }

    /** Adds a listener. */
    public v_2 a(FetchListener listener) {
        synchronized (i) {
            f();
            added.add(listener);
            listenerCoordinator.listeners.add(listener);
        }
        return this;
    }

    /** Removes a listener. */
    public v_2 d(FetchListener listener) {
        synchronized (i) {
            added.remove(listener);
            listenerCoordinator.listeners.remove(listener);
        }
        return this;
    }

    /** Closes this instance: its listeners go, running downloads stop. */
    public void b() {
        synchronized (i) {
            if (closed) {
                return;
            }
            closed = true;
            listenerCoordinator.listeners.removeAll(added);
            added.clear();
            c.b(fetchHandler::close);
        }
    }

    /** Sets the network type for all downloads. */
    public v_2 e(a8.h_2 networkType) {
        synchronized (i) {
            f();
            c.b(() -> fetchHandler.setGlobalNetworkType(networkType));
        }
        return this;
    }

    /** The same, for the settings' name of the network type. */
    public v_2 setNetworkType(app.net.NetworkType networkType) {
        return e(a8.h_2.valueOf(networkType.name()));
    }

    /** Enqueues a request; onEnqueued gets the request, onFailure a DownloadError, on the main thread. */
    public v_2 c(a8.m_2 request, g8.j_2 onEnqueued, g8.j_2 onFailure) {
        synchronized (i) {
            f();
            c.b(() -> {
                try {
                    fetchHandler.enqueue(request);
                    uiHandler.post(() -> onEnqueued.c(request));
                } catch (RuntimeException e) {
                    uiHandler.post(() -> onFailure.c(new download.DownloadError(e)));
                }
            });
        }
        return this;
    }

    public v_2 pause(int id) {
        synchronized (i) {
            f();
            c.b(() -> fetchHandler.pause(id));
        }
        return this;
    }

    /** Resumes a paused download. */
    public v_2 resume(int id) {
        synchronized (i) {
            f();
            c.b(() -> fetchHandler.resume(id));
        }
        return this;
    }

    /** Queues a failed or cancelled download again. */
    public v_2 retry(int id) {
        synchronized (i) {
            f();
            c.b(() -> fetchHandler.retry(id));
        }
        return this;
    }
}
