// Stands in for Volley's ParseError under a renamed name; extends it.
package app.network;

public class ParseError extends com.android.volley.ParseError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
