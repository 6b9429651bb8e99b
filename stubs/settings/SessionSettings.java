// Stands in for Crashlytics' session data (not served).
package settings;

public final class SessionSettings {
}
