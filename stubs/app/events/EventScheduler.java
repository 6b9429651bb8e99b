// Stands in for a bundled SDK's event scheduler (source not identified).
package app.events;

public interface EventScheduler {
    void flush();
}
