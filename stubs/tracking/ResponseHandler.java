// Stands in for Glide's request tracker callbacks (renamed).
package tracking;

public interface ResponseHandler {
    void onRequestQueued(RequestTracker tracker);

    void onRequestDone(RequestTracker tracker);
}
