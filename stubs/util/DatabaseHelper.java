// Stands in for Play Services' Objects.ToStringHelper (renamed, its arguments swapped); hands on to it.
package util;

import com.google.android.gms.common.internal.Objects;

public final class DatabaseHelper {
    private final Objects.ToStringHelper helper;

    public DatabaseHelper(Object owner) {
        helper = Objects.toStringHelper(owner);
    }

    public DatabaseHelper add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
