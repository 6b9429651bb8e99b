// Stands in for fetch2's FetchHandler: the queue, the network rule and the downloads running.
package com.tonyodev.fetch2.fetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.fetch.DownloadStatus;
import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.database.k_2;

/** Every method but the workers' runs on the Fetch's one background thread (g8.k_2). */
public final class b_2 {
    private final a8.d_2 config;
    private final k_2 db;
    private final C.f_2 listeners;
    private final g8.k_2 handler;
    private final ExecutorService workers;
    /** Stop flag of each running download. */
    private final Map<Integer, AtomicBoolean> running = new ConcurrentHashMap<>();
    /** Queued downloads already told that they wait for a network. */
    private final Set<Integer> waiting = new HashSet<>();
    private a8.h_2 globalNetworkType;
    private boolean recheckPosted;
    private long added;

    public b_2(a8.d_2 config, k_2 db, C.f_2 listeners, g8.k_2 handler) {
        this.config = config;
        this.db = db;
        this.listeners = listeners;
        this.handler = handler;
        this.globalNetworkType = config.e;
        this.workers = Executors.newFixedThreadPool(Math.max(1, config.c), runnable -> {
            Thread thread = new Thread(runnable, config.b + "-download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public h_2 enqueue(a8.m_2 request) {
        h_2 existing = db.y(request.getId());
        if (existing != null && (existing.status == DownloadStatus.QUEUED || existing.status == DownloadStatus.DOWNLOADING)) {
            return existing.copy();
        }
        h_2 download = new h_2();
        download.id = request.getId();
        download.url = request.url;
        download.file = config.h.file(request.file).getAbsolutePath();
        download.networkType = request.networkType;
        download.priority = request.priority;
        download.created = added++;
        download.status = DownloadStatus.QUEUED;
        // A download of the same url to the same file replaces the one before
        if (existing != null) {
            new File(download.file).delete();
        }
        db.L(download);
        h_2 snapshot = download.copy();
        listeners.post(l -> l.onAdded(snapshot));
        listeners.post(l -> l.onQueued(snapshot));
        process();
        return snapshot;
    }

    public List<h_2> getDownloads() {
        List<h_2> list = new ArrayList<>();
        for (h_2 download : db.getAll()) {
            list.add(download.copy());
        }
        return list;
    }

    public List<h_2> delete(List<?> ids) {
        List<h_2> deleted = new ArrayList<>();
        for (Object id : ids) {
            h_2 download = db.y((Integer) id);
            if (download == null) {
                continue;
            }
            stop(download.id);
            db.delete(download.id);
            new File(download.file).delete();
            download.status = DownloadStatus.DELETED;
            h_2 snapshot = download.copy();
            deleted.add(snapshot);
            listeners.post(l -> l.onDeleted(snapshot));
        }
        process();
        return deleted;
    }

    public void pause(int id) {
        h_2 download = db.y(id);
        if (download != null && (download.status == DownloadStatus.QUEUED || download.status == DownloadStatus.DOWNLOADING)) {
            stop(id);
            download.status = DownloadStatus.PAUSED;
            h_2 snapshot = download.copy();
            listeners.post(l -> l.onPaused(snapshot));
            process();
        }
    }

    /** Queues a paused download again. */
    public void resume(int id) {
        requeue(id, DownloadStatus.PAUSED);
    }

    /** Queues a failed or cancelled download again. */
    public void retry(int id) {
        requeue(id, DownloadStatus.FAILED, DownloadStatus.CANCELLED);
    }

    private void requeue(int id, DownloadStatus... from) {
        h_2 download = db.y(id);
        if (download != null && java.util.Arrays.asList(from).contains(download.status)) {
            download.status = DownloadStatus.QUEUED;
            download.error = "NONE";
            h_2 snapshot = download.copy();
            listeners.post(l -> l.onQueued(snapshot));
            process();
        }
    }

    public void setGlobalNetworkType(a8.h_2 networkType) {
        globalNetworkType = networkType;
        process();
    }

    /** Starts queued downloads while there is room and their network is there. */
    public void process() {
        boolean someWait = false;
        for (h_2 download : db.G(config.i)) {
            if (running.size() >= config.c) {
                break;
            }
            if (networkAllowed(download)) {
                start(download);
            } else {
                someWait = true;
                if (waiting.add(download.id)) {
                    h_2 snapshot = download.copy();
                    listeners.post(l -> l.onWaitingNetwork(snapshot));
                }
            }
        }
        // Look at the network again later for the ones that wait
        if (someWait && !recheckPosted) {
            recheckPosted = true;
            // This stub re-runs process every 2000 ms while any queued download still waits for a
            // network; fetch2 instead listens for connectivity changes and processes its queue
            // when one arrives.
            handler.postDelayed(() -> {
                recheckPosted = false;
                process();
            }, 2000L);
        }
    }

    private boolean networkAllowed(h_2 download) {
        a8.h_2 type = globalNetworkType != a8.h_2.GLOBAL_OFF ? globalNetworkType
                : download.networkType == a8.h_2.GLOBAL_OFF ? a8.h_2.ALL : download.networkType;
        ConnectivityManager manager = (ConnectivityManager) config.a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        switch (type) {
            case WIFI_ONLY:
                return info.getType() == ConnectivityManager.TYPE_WIFI;
            case UNMETERED:
                return !manager.isActiveNetworkMetered();
            default:
                return true;
        }
    }

    private void start(h_2 download) {
        waiting.remove(download.id);
        download.status = DownloadStatus.DOWNLOADING;
        AtomicBoolean stop = new AtomicBoolean();
        running.put(download.id, stop);
        h_2 snapshot = download.copy();
        listeners.post(l -> l.onStarted(snapshot));
        workers.execute(() -> {
            try {
                boolean done = download(download, stop);
                handler.b(() -> finished(download, stop, done, null));
            } catch (IOException | RuntimeException e) {
                handler.b(() -> finished(download, stop, false, e));
            }
        });
    }

    /** Runs on a worker thread; reports progress, speed and time left about twice a second. */
    private boolean download(h_2 download, AtomicBoolean stop) throws IOException {
        long[] last = {SystemClock.elapsedRealtime(), -1L};
        return config.d.download(download.url, new File(download.file), (downloaded, total) -> {
            download.downloaded = downloaded;
            download.total = total;
            long now = SystemClock.elapsedRealtime();
            if (last[1] < 0L) {
                last[1] = downloaded;
            } else if (now - last[0] >= 500L) {
                long speed = (downloaded - last[1]) * 1000L / (now - last[0]);
                long eta = total > 0L && speed > 0L ? (total - downloaded) * 1000L / speed : -1L;
                last[0] = now;
                last[1] = downloaded;
                h_2 snapshot = download.copy();
                listeners.post(l -> l.onProgress(snapshot, eta, speed));
            }
            return stop.get();
        });
    }

    private void finished(h_2 download, AtomicBoolean stop, boolean done, Exception error) {
        running.remove(download.id, stop);
        // Paused or deleted meanwhile: that change was already told
        if (!stop.get()) {
            if (error != null) {
                download.status = DownloadStatus.FAILED;
                download.error = error.toString();
                h_2 snapshot = download.copy();
                listeners.post(l -> l.onError(snapshot));
            } else if (done) {
                if (download.total < 0L) {
                    download.total = download.downloaded;
                }
                download.status = DownloadStatus.COMPLETED;
                h_2 snapshot = download.copy();
                listeners.post(l -> l.onProgress(snapshot, -1L, 0L));
                listeners.post(l -> l.onCompleted(snapshot));
            }
        }
        process();
    }

    private void stop(int id) {
        AtomicBoolean stop = running.remove(id);
        if (stop != null) {
            stop.set(true);
        }
    }

    /** Stops the running downloads, leaving them paused, and the threads. */
    public void close() {
        for (Integer id : new ArrayList<>(running.keySet())) {
            stop(id);
            h_2 download = db.y(id);
            if (download != null) {
                download.status = DownloadStatus.PAUSED;
            }
        }
        workers.shutdown();
        handler.close();
    }
}
