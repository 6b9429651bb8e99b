/*
 * Emulates a native enum with a fixed VALUES array: the first entry takes its ordinal from the
 * native normal-priority constant and sets count just past it, and each later entry takes count++,
 * so if that constant is n the ordinals run n, n+1, n+2, n+3. validate checks an integer against
 * these ordinals.
 */
package torrent;

import org.libtorrent4j.swig.libtorrent_jni;

/**
 * This class represents a libtorrent native enum and its values.
 */
public final class AlertPriority {
    public static final AlertPriority[] VALUES = {
        new AlertPriority(libtorrent_jni.alert_priority_normal_get()),
        new AlertPriority("high"),
        new AlertPriority("critical"),
        new AlertPriority("meta")
    };

    // reset after the values above have been created
    public static int count = 0;

    public final String name;

    public final int ordinal;

    public static void validate(int value) {
        // The index shortcut only matches when ordinals equal array positions, that is when n is
        // 0; otherwise the scan below decides.
        if (value < VALUES.length && value >= 0 && VALUES[value].ordinal == value) {
            return;
        }
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].ordinal == value) {
                return;
            }
        }
        throw new IllegalArgumentException("No enum " + AlertPriority.class + " with value " + value);
    }

    public AlertPriority(String name) {
        this.name = name;
        ordinal = count++;
    }

    public AlertPriority(int value) {
        name = "normal";
        ordinal = value;
        count = value+1;
    }

    @Override
    public String toString() {
        return name;
    }
}
