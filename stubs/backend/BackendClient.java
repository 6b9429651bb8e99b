// Stands in for DataTransport's backend registry (not served).
package backend;

public interface BackendClient {
}
