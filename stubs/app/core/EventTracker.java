// Stands in for the Paytm SDK's analytics tracker (not served): events go nowhere.
package app.core;

public final class EventTracker {
    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void sendEvent(String name, String category, String action, String label) {
    }
}
