// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (renamed).
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SqliteOpenHelper extends SupportSQLiteOpenHelper {
}
