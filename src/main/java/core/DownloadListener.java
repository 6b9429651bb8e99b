/*
 * Forwards each download event to the Downloads screen's adapter. State changes go through as a
 * plain update, and progress goes through with its time left and speed.
 */
package core;

import com.lanrino.online.Downloads;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.h_2;

/**
 * Downloads' listener (kind 0): every change of a download goes to the list, progress with its
 * time left and speed; a deleted download leaves it.
 */
public final class DownloadListener implements FetchListener {
    public final Downloads downloads;
    public final int kind;

    public DownloadListener(Downloads downloads, int kind) {
        this.downloads = downloads;
        this.kind = kind;
    }

    @Override
    public void onAdded(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onQueued(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onWaitingNetwork(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onStarted(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onProgress(h_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // The time left in milliseconds and the speed in bytes per second are passed on exactly as
        // received.
        downloads.downloadAdapter.updateProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void onPaused(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onCompleted(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onError(h_2 download) {
        downloads.downloadAdapter.updateDownload(download);
    }

    @Override
    public void onDeleted(h_2 download) {
        // A deletion goes through updateProgress rather than updateDownload, with a time left of
        // -1 and a speed of 0 as the values the adapter receives.
        downloads.downloadAdapter.updateProgress(download, -1L, 0L);
    }
}
