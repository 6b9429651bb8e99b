/*
 * Turns a SqliteConfig into a SqliteOpenHelper through its single create method.
 */
package app.sqlite;

import app.core.SqliteConfig;

public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(SqliteConfig config);
}
