// Stands in for a bundled SDK's view task (source not identified).
package layout;

public interface ViewTask {
    void perform();
}
