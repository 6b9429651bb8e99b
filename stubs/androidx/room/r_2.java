// Stands in for Room's RoomSQLiteQuery under its renamed members; hands on to it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class r_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    r_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    // acquire(sql, argumentCount)
    public static r_2 t(int argumentCount, String sql) {
        // The arguments come in the reverse order from RoomSQLiteQuery.acquire, which takes the
        // SQL first.
        return new r_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void U(int index) {
        query.bindNull(index);
    }

    public void D(int index, String value) {
        query.bindString(index, value);
    }

    public void M(int index, long value) {
        query.bindLong(index, value);
    }

    // release
    public void x() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
