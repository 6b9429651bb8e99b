// Stands in for Fetch2's per-download observer group (not served): keeps the latest state it was given.
package observers;

import downloads.ChangeReason;

public final class DownloadObserverGroup {
    public final String namespace;
    public Object download;
    public ChangeReason reason;

    public DownloadObserverGroup(String namespace) {
        this.namespace = namespace;
    }

    public void update(Object download, Object info, ChangeReason reason) {
        this.download = download;
        this.reason = reason;
    }
}
