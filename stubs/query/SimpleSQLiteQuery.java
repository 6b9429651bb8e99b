// Stands in for androidx.sqlite's SimpleSQLiteQuery under a renamed package; hands on to it.
package query;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Unlike androidx's class, takes no bind arguments, so getArgCount is zero.
 */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    public final androidx.sqlite.db.SimpleSQLiteQuery query;

    public SimpleSQLiteQuery(String sql) {
        this.query = new androidx.sqlite.db.SimpleSQLiteQuery(sql);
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
