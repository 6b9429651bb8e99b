// Stand-in for datatransport's SQLiteEventStore (not served).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logging.DropReason;
import transport.TransportContext;

public class EventStore {
    public SQLiteDatabase db;
    public final Config config = new Config();

    /** Stands in for EventStoreConfig: the load batch size. */
    public static class Config {
        public int loadBatchSize = 200;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
    }

    /** Ids as an SQL list, e.g. (1, 2). */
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

    public static Object withCursor(Cursor cursor, Object function) {
        try {
            return null;
        } finally {
            cursor.close();
        }
    }
}
