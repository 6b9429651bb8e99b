// Stands in for fetch2's getDownloads work: hands the list of downloads to a Func on the main thread.
package com.tonyodev.fetch2.fetch;

import java.util.List;

import com.tonyodev.fetch2.database.h_2;

public final class n_2 implements Runnable {
    private final v_2 fetch;
    private final g8.j_2 func;

    public n_2(v_2 fetch, g8.j_2 func) {
        this.fetch = fetch;
        this.func = func;
    }

    @Override
    public void run() {
        List<h_2> downloads = fetch.fetchHandler.getDownloads();
        fetch.uiHandler.post(() -> func.c(downloads));
    }
}
