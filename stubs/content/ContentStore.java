// Stands in for DataTransport's event store (not served).
package content;

public interface ContentStore {
}
