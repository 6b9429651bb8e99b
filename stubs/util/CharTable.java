// Stands in for a bundled char table (unknown contents) that the merged base only loads.
package util;

public final class CharTable {
    public static final char[] chars = {};
}
