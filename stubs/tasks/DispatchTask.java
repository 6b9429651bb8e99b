// Stands in for fetch2's group-observer notification: hands a group's downloads to its listeners.
package tasks;

import java.util.List;

import app.download.DownloadListDispatcher;
import com.tonyodev.fetch2.database.h_2;
import observer.ObserverReason;

public final class DispatchTask implements Runnable {
    private final DownloadListDispatcher dispatcher;
    private final List<h_2> downloads;

    public DispatchTask(DownloadListDispatcher dispatcher, List<h_2> downloads, ObserverReason reason, h_2 download) {
        this.dispatcher = dispatcher;
        this.downloads = downloads;
    }

    @Override
    public void run() {
        for (Object listener : dispatcher.getListeners()) {
            if (listener instanceof g8.j_2) {
                ((g8.j_2) listener).c(downloads);
            }
        }
    }
}
