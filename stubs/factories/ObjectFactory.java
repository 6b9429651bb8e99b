// Stands in for DataTransport's injection factory (not served).
package factories;

public interface ObjectFactory {
    Object get();
}
