// Stands in for Fetch2's download runnable (not served; renamed into an ad SDK package); kind 20 is the app's description unfold.
package com.applovin.impl.sdk;

import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.helper.DownloadManagerState;

public final class B_2 implements Runnable {
    public final int kind;
    public final h_2 download;
    public final DownloadManagerState manager;
    public final android.widget.TextView view;

    public B_2(int kind, h_2 download, DownloadManagerState manager) {
        this.kind = kind;
        this.download = download;
        this.manager = manager;
        this.view = null;
    }

    /** kind 20: shows a web series' whole description (owner is the details screen). */
    public B_2(int kind, com.lanrino.online.WebSeriesDetails owner, android.widget.TextView view) {
        this.kind = kind;
        this.download = null;
        this.manager = null;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 20) {
            view.setMaxLines(Integer.MAX_VALUE);
            view.setEllipsize(null);
        }
    }
}
