// Stands in for a Play Services request listener (not served): the outcome of a request by id.
package callbacks;

public interface RequestListener {
    void onResult(long requestId, int statusCode, Object result);
}
