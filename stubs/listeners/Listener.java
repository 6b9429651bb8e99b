// Stands in for a link resolver's callback (source not identified).
package listeners;

public interface Listener {
    void onCallback();
}
