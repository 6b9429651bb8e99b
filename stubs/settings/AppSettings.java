// Stands in for Crashlytics' Settings (not served).
package settings;

import support.SettingsCache;

public final class AppSettings {
    public final long expiresAtMillis;
    public final SessionSettings session;
    public final SettingsCache cache;
    public final FeatureFlags features;

    public AppSettings(long expiresAtMillis, SessionSettings session, SettingsCache cache, FeatureFlags features) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.cache = cache;
        this.features = features;
    }
}
