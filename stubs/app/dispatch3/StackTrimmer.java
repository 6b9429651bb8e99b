// Stands in for Crashlytics' stack trace trimming strategy (not served).
package app.dispatch3;

public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
