// Stands in for the shared encoder-config singleton of Firebase's report encoder (only its instance is read).
package codec;

public final class EdgeWrapper {
    public static final EdgeWrapper INSTANCE = new EdgeWrapper();
}
