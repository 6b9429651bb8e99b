// Stands in for a bundled SDK's event dispatcher (source not identified).
package app.events;

public interface EventDispatcher {
    void dispatchPending();
}
