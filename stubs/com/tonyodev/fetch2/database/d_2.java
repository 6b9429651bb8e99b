// Stands in for a Fetch2/Room shared statement helper (not served); only built, never run here.
package com.tonyodev.fetch2.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class d_2 extends SharedSQLiteStatement {
    public final int kind;

    public d_2(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    // kinds 6 and 7: WorkManager's SystemIdInfo deletes
    @Override
    protected String createQuery() {
        return kind == 6
            ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
            : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
