// Stands in for Firebase A/B Testing's exception (not served).
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
