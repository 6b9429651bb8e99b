// Stands in for Fetch2's Error values (not served).
package app.fetch;

public enum FailureResult {
    ENQUEUE_NOT_SUCCESSFUL
}
