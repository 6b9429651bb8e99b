/*
 * Emulates a native enum: VALUES is built before count's explicit zero runs, using count's default
 * of zero, so none, tcp and udp get ordinals 0, 1 and 2. validate accepts only those ordinals and
 * throws IllegalArgumentException for anything else.
 */
package torrent;

/**
 * This class represents a libtorrent native enum and its values.
 */
public final class TransportProtocol {
    public static final TransportProtocol[] VALUES = {
        new TransportProtocol("none"),
        new TransportProtocol("tcp"),
        new TransportProtocol("udp")
    };

    // reset after the values above have been created
    public static int count = 0;

    public final String name;

    public final int ordinal;

    public static void validate(int value) {
        // Because each ordinal equals its array index, this check accepts 0 to 2 before the scan
        // runs.
        if (value < VALUES.length && value >= 0 && VALUES[value].ordinal == value) {
            return;
        }
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].ordinal == value) {
                return;
            }
        }
        throw new IllegalArgumentException("No enum " + TransportProtocol.class + " with value " + value);
    }

    public TransportProtocol(String name) {
        this.name = name;
        ordinal = count++;
    }

    @Override
    public String toString() {
        return name;
    }
}
