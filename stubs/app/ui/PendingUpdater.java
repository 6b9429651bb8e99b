// Stands in for a bundled SDK's pending update (source not identified).
package app.ui;

public interface PendingUpdater {
    void applyUpdate();
}
