// Stands in for Crashlytics' StackTraceTrimmingStrategy (not served); its one method is named two ways by its implementers.
package status;

public interface StatusListener {
    default StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTrace) {
        return trimStackTrace(stackTrace);
    }

    default StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        return dedupeStackTrace(stackTrace);
    }
}
