// Stands in for Crashlytics' feature flags (not served).
package settings;

public final class FeatureFlags {
    public final boolean collectReports;

    public FeatureFlags(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
