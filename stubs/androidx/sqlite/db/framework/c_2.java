// Stands in for androidx.sqlite's framework database (renamed); hands on to the real SupportSQLiteDatabase.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
