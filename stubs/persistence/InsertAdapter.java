// Stands in for Room's EntityInsertionAdapter as WorkManager's generated DAOs use it; extends it.
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch3.SystemIdInfo;

public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    /**
     * The kind argument is stored but never read: every instance inserts SystemIdInfo rows,
     * whereas WorkManager's generated DAOs build one adapter per entity.
     */
    public InsertAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    // kind 3: SystemIdInfo rows
    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.generation);
        statement.bindLong(3, info.systemId);
    }
}
