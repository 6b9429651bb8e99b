// Stands in for DataTransport's injection provider (not served).
package inject;

public interface InstanceProvider {
    Object get();
}
