/*
 * Gives Room the concrete database. On first open it creates the ResumeContent table and Room's
 * master table and records the identity hash that Room checks on later opens. It also ties the
 * invalidation tracker to that one table. Schema validation always passes, so an existing table is
 * accepted as it is. The DAO is built once per database object and then reused.
 */
package com.lanrino.online.db.resume_content;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.RemoteSyncClient;

/**
 * The database class Room looks up by name (written out as Room's code generator would).
 */
public final class ResumeContentDatabase_Impl extends ResumeContentDatabase {

    /**
     * The column names and NOT NULL flags must match what RemoteSyncClient reads and writes;
     * insert leaves id out, so SQLite assigns it.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `ResumeContent` (`id` INTEGER PRIMARY KEY"
            + " AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `source_type` TEXT, `source_url` TEXT,"
            + " `poster` TEXT, `name` TEXT, `release_date` TEXT, `position` INTEGER NOT NULL,"
            + " `duration` INTEGER NOT NULL, `content_type` TEXT, `type` INTEGER NOT NULL)";
    /**
     * Used as both the identity hash and the legacy hash; RoomOpenHelper compares it with the hash
     * stored in room_master_table, so changing it makes Room reject existing databases.
     */
    static final String IDENTITY = "resume_content_1";

    private volatile RemoteSyncClient dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ResumeContent`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Hands the open connection to Room's base class and starts change tracking on it,
                // so observers of ResumeContent are notified.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ResumeContent");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `ResumeContent`");
    }

    @Override
    public RemoteSyncClient resumeContentDao() {
        // Double-checked locking: the volatile field makes the DAO built inside the lock visible
        // to other threads, so each database creates only one RemoteSyncClient.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new RemoteSyncClient(this);
                }
            }
        }
        return dao;
    }
}
