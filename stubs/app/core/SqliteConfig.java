// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (renamed); hands on to the real one.
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteConfig {
    public final SupportSQLiteOpenHelper.Configuration config;

    public SqliteConfig(SupportSQLiteOpenHelper.Configuration config) {
        this.config = config;
    }
}
