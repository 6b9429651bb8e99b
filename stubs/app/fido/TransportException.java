// Stands in for Play services FIDO's UnsupportedTransportException (not served), renamed.
package app.fido;

public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
