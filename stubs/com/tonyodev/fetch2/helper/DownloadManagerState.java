// Stands in for Fetch2's DownloadManagerImpl (not served): the state the queue processor reads.
package com.tonyodev.fetch2.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public abstract class DownloadManagerState {
    public final Object n = new Object();
    public final Map<Integer, Object> q = new HashMap<>();
    public int r;
    public int p;
    public Log c;
    public Coordinator g;
    public ExecutorService o;

    // still running
    public abstract boolean a();

    // whether the download is already being downloaded
    public abstract boolean x(int id);

    // drops finished downloads
    public abstract void L();

    public interface Log {
        void c(String message);
    }

    public static class Coordinator {
        public final Object a = new Object();
        public final Map<Integer, Object> b = new HashMap<>();
    }
}
