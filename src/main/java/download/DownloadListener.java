package download;

import com.tonyodev.fetch2.FetchListener;

/**
 * The app's download listener on the default Fetch, added by App at start (kind 1). Nothing in
 * the app reads what it would report, so it takes every event as it comes and does nothing.
 */
public final class DownloadListener implements FetchListener {
    public final Object owner;
    public final int kind;

    public DownloadListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
