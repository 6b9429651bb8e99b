// Stands in for Room's InvalidationTracker internals (renamed): database, refresh flag, observers and cleanup statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class j_2 {
    public RoomDatabase a;
    public final AtomicBoolean e = new AtomicBoolean(false);
    public final Map<Object, Object> i = new LinkedHashMap<>();
    public SupportSQLiteStatement g;

    // ensureInitialization
    public abstract boolean a();
}
