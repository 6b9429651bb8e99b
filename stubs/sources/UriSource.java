// Stands in for DataTransport's work scheduler (not served).
package sources;

public interface UriSource {
}
