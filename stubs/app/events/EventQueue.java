// Stands in for a bundled SDK's event queue (source not identified).
package app.events;

public class EventQueue {
    public int pendingPosition;
}
