// Stands in for fetch2's database manager: the downloads of one namespace, kept in memory.
package com.tonyodev.fetch2.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.fetch.DownloadStatus;

public final class k_2 {
    private final Map<Integer, h_2> downloads = new LinkedHashMap<>();

    /** The download with this id, or null. */
    public synchronized h_2 y(int id) {
        return downloads.get(id);
    }

    /** Stores the download, adding it when new. */
    public synchronized void L(h_2 download) {
        downloads.put(download.id, download);
    }

    public synchronized void delete(int id) {
        downloads.remove(id);
    }

    public synchronized List<h_2> getAll() {
        return new ArrayList<>(downloads.values());
    }

    /** Queued downloads in the given start order. */
    @SuppressWarnings("unchecked")
    public synchronized List<h_2> G(Object prioritySort) {
        List<h_2> queued = new ArrayList<>();
        for (h_2 download : downloads.values()) {
            if (download.status == DownloadStatus.QUEUED) {
                queued.add(download);
            }
        }
        queued.sort((Comparator<h_2>) prioritySort);
        return queued;
    }
}
