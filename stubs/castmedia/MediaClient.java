// Stands in for the Cast SDK's remote media client update (not served).
package castmedia;

public interface MediaClient {
    void update(boolean force);
}
