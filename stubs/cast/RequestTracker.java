// Stands in for the Cast SDK's request tracker (not served).
package cast;

public abstract class RequestTracker {
    public static final Object LOCK = new Object();

    public abstract boolean isActive();

    public abstract void finish(int statusCode);
}
