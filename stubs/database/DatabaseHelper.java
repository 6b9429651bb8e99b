// Stands in for a dependency-injection provider step (source not identified).
package database;

public final class DatabaseHelper {
    public final int kind;
    public final Object holder;
    public final Object provider;

    public DatabaseHelper(int kind, Object holder, Object provider) {
        this.kind = kind;
        this.holder = holder;
        this.provider = provider;
    }
}
