// Stands in for fetch2 core's empty Extras holder.
package extras;

public final class StringDecoder {
    /** No extras. */
    public static final Extras2 empty = new Extras2();
}
