/*
 * Wraps a SQLite database. Transactions are driven by beginTransaction, setTransactionSuccessful
 * and endTransaction, and work runs as raw SQL, compiled statements or SqliteQuery objects; close
 * comes from Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    boolean inTransaction();
    void execSql(String sql);
    void execSqlWithArgs(String sql, Object[] args);
    SqliteStatement compileStatement(String sql);
    Cursor rawQuery(String query);
    Cursor query(SqliteQuery query);
    Cursor queryWithSignal(SqliteQuery query, CancellationSignal signal);
    boolean isOpen();
    boolean isWriteAheadLogging();
    void yieldIfContended();
}
