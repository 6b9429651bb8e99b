// Stands in for TorrentStream's TorrentInfoException (not served).
package errors;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
