package app.list;

/**
 * One row of the download list: the download with its last time left and speed.
 */
public final class DownloadItem {
    public int id;
    public com.tonyodev.fetch2.database.h_2 download;
    public long etaInMs;
    public long bytesPerSecond;
}
