// Stands in for the Room internals the invalidation refresh uses; hands on to their module-level members.
package androidx.room;

import java.util.concurrent.locks.Lock;

public final class RoomAccess {
    public static Lock closeLock(RoomDatabase db) {
        return db.getCloseLock$room_runtime_release();
    }
}
