// Stands in for Crashlytics' FileLogStore (not served).
package logstore;

public interface LogStore {
    void write(long timestamp, String message);

    String readText();

    void close();
}
