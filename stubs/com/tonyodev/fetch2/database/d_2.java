// Stands in for a Fetch2/Room shared statement helper (not served): Room's SharedSQLiteStatement by kind.
package com.tonyodev.fetch2.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;

public final class d_2 extends SharedSQLiteStatement {
    public final int kind;

    public d_2(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    // kinds 6 and 7: WorkManager's SystemIdInfo deletes; 20: clears the continue-playing list;
    // 21: stores the player's resume position
    @Override
    protected String createQuery() {
        if (kind == 21) {
            return "UPDATE ResumeContent SET position = ? WHERE content_id = ?";
        }
        if (kind == 20) {
            return "DELETE FROM ResumeContent";
        }
        return kind == 6
            ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
            : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }

    /** The statement, also under the app's name for it (app.sqlite.SqliteStatement). */
    @Override
    public Statement acquire() {
        // Each call wraps Room's shared statement in a new Statement, whereas Room hands back the
        // shared statement itself.
        return new Statement(super.acquire());
    }

    public void release(SqliteStatement statement) {
        // Unwraps first, because Room frees its shared statement only when given that same object.
        super.release(((Statement) statement).statement);
    }

    /** Room's statement seen as the app's SqliteStatement as well. */
    public static final class Statement implements SupportSQLiteStatement, SqliteStatement {
        public final SupportSQLiteStatement statement;

        Statement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() throws java.io.IOException { statement.close(); }
    }
}
