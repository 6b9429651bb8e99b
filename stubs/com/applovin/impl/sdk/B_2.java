// Stands in for Fetch2's download runnable (not served; renamed into an ad SDK package).
package com.applovin.impl.sdk;

import com.tonyodev.fetch2.database.h_2;
import com.tonyodev.fetch2.helper.DownloadManagerState;

public final class B_2 implements Runnable {
    public final int kind;
    public final h_2 download;
    public final DownloadManagerState manager;

    public B_2(int kind, h_2 download, DownloadManagerState manager) {
        this.kind = kind;
        this.download = download;
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
