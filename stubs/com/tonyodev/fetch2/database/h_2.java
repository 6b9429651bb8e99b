// Stands in for fetch2's DownloadInfo (one download's record).
package com.tonyodev.fetch2.database;

import android.net.Uri;

import java.io.File;

import app.fetch.DownloadStatus;

public class h_2 {
    public int id;
    public String url;
    public String file;
    public volatile DownloadStatus status = DownloadStatus.NONE;
    public volatile long downloaded;
    /** Length in bytes, -1 while unknown. */
    public volatile long total = -1L;
    /** What went wrong, "NONE" when nothing did. */
    public volatile String error = "NONE";
    public a8.h_2 networkType = a8.h_2.ALL;
    public a8.i_2 priority = a8.i_2.NORMAL;
    public long created;

    /** Id. */
    public final int q() {
        return id;
    }

    /** Status. */
    public final DownloadStatus x() {
        return status;
    }

    /** Progress in percent, -1 while the length is unknown. */
    public final int v() {
        if (status == DownloadStatus.COMPLETED) {
            return 100;
        }
        return total > 0L ? (int) (downloaded * 100L / total) : -1;
    }

    /** File as a Uri. */
    public final Uri n() {
        return Uri.fromFile(new File(file));
    }

    /** Url. */
    public final String A() {
        return url;
    }

    /** Error. */
    public final String j() {
        return error;
    }

    /** File path. */
    public final String m() {
        return file;
    }

    /** Network type. */
    public final a8.h_2 t() {
        return networkType;
    }

    /** A snapshot to hand out, so readers never see a record change under them. */
    public h_2 copy() {
        h_2 copy = new h_2();
        copy.id = id;
        copy.url = url;
        copy.file = file;
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.error = error;
        copy.networkType = networkType;
        copy.priority = priority;
        copy.created = created;
        return copy;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", status=" + status + ")";
    }
}
