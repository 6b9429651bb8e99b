// Stands in for a bundled SDK's layout task (source not identified).
package layout;

public interface LayoutTask {
    void execute();
}
