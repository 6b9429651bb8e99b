// Stand-in for datatransport's SQLiteEventStore (not served): its database, clock, batch size and clean-up age.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.storage.DatabaseFunction;
import metrics.DropReason;
import transport.TransportContext;

public class EventStore {
    public SQLiteDatabase database;
    public final Clock clock = new Clock();
    public final Config config = new Config();

    /** Stands in for the store's wall clock. */
    public static class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    /** Stands in for EventStoreConfig: how old an event may get, in ms, and the load batch size. */
    public static class Config {
        public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
        public int loadBatchSize = 200;
    }

    /** Ids as an SQL list, e.g. (1,2). */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    /** No context is stored here. */
    public static Long getContextId(SQLiteDatabase database, TransportContext context) {
        return null;
    }

    /** Drops are not counted here. */
    public void recordLogEventDropped(int count, DropReason reason, String logSource) {
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object tryWithCursor(Cursor cursor, Object function) {
        try {
            return function instanceof DatabaseFunction ? ((DatabaseFunction) function).apply(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Applies the function to the database in one transaction. */
    public Object inTransaction(DatabaseFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
