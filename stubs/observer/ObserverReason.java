// Stands in for fetch2's Reason (why a group of downloads changed).
package observer;

public enum ObserverReason {
    NOT_SPECIFIED,
    DOWNLOAD_ADDED,
    DOWNLOAD_QUEUED,
    DOWNLOAD_STARTED,
    DOWNLOAD_PROGRESS_CHANGED,
    DOWNLOAD_BLOCK_UPDATED,
    DOWNLOAD_PAUSED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR,
    DOWNLOAD_DELETED
}
