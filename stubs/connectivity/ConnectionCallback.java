// Stands in for the no-internet dialog library's connection callback (not served).
package connectivity;

public interface ConnectionCallback {
    void hasActiveConnection(boolean connected);
}
