package dao;

import androidx.room.RoomDatabase;

/**
 * The ResumeContent table's data access (as Room's generated DAO): the database and its shared
 * statements.
 */
public final class RemoteSyncClient {
    public final RoomDatabase database;
    /** DELETE FROM ResumeContent (clears the continue-playing list). */
    public final Object clearAllStatement;

    public RemoteSyncClient(RoomDatabase database) {
        this.database = database;
        this.clearAllStatement = new com.tonyodev.fetch2.database.d_2(database, 20);
    }
}
