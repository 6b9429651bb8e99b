// Stands in for Fetch2's download change reason (not served).
package downloads;

public enum ChangeReason {
    ADDED, QUEUED, UPDATED, REMOVED
}
