// Stands in for Play Services' Objects.ToStringHelper (renamed): "Name{key=value, ...}".
package util;

public final class DatabaseHelper {
    private final StringBuilder sb;
    private int count;

    public DatabaseHelper(Object owner) {
        sb = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    public DatabaseHelper add(Object value, String name) {
        if (count++ > 0)
            sb.append(", ");
        sb.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString() + '}';
    }
}
