/*
 * Binds long, double, string, blob or null values to indexed SQL parameters; it is closable.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindLong(int index, long value);
    void bindDouble(int index, double value);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
    void bindNull(int index);
}
