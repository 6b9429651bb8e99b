// Stands in for fetch2's FetchListener (told of every change to a download, on the main thread).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.database.h_2;

public interface FetchListener {
    default void onAdded(h_2 download) {
    }

    default void onQueued(h_2 download) {
    }

    default void onWaitingNetwork(h_2 download) {
    }

    default void onStarted(h_2 download) {
    }

    default void onProgress(h_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    default void onPaused(h_2 download) {
    }

    default void onCompleted(h_2 download) {
    }

    default void onError(h_2 download) {
    }

    default void onDeleted(h_2 download) {
    }
}
