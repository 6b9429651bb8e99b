// Stands in for Crashlytics' CurrentTimeProvider (not served).
package clock;

public interface TimeSource {
}
