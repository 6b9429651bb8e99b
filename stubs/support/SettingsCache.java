// Stands in for Crashlytics' session settings data (not served).
package support;

public final class SettingsCache {
    public final int maxCustomExceptionEvents;

    public SettingsCache(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
