// Stands in for Firebase DataTransport's Transformer.
package functional;

public interface Transformer {
    Object apply(Object value);
}
