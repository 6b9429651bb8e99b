package dao;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.resume.ResumeContent;

/**
 * The ResumeContent table's data access (as Room's generated DAO): the database and its shared
 * statements.
 */
public final class RemoteSyncClient {
    public final RoomDatabase database;
    /** DELETE FROM ResumeContent (clears the continue-playing list). */
    public final Object clearAllStatement;
    /** UPDATE ResumeContent SET position = ? WHERE content_id = ? (the player's resume position). */
    public final Object updatePositionStatement;

    public RemoteSyncClient(RoomDatabase database) {
        this.database = database;
        this.clearAllStatement = new com.tonyodev.fetch2.database.d_2(database, 20);
        this.updatePositionStatement = new com.tonyodev.fetch2.database.d_2(database, 21);
    }

    /** The row id kept for a content, 0 when it has none. */
    public int getRowId(int contentId) {
        return (int) queryLong("SELECT id FROM ResumeContent WHERE content_id = ?", contentId);
    }

    /** The position reached in a content, 0 when it has no row. */
    public long getPosition(int contentId) {
        return queryLong("SELECT position FROM ResumeContent WHERE content_id = ?", contentId);
    }

    /** The source a content's row plays from, null when it has none. */
    public String getSource(int contentId) {
        try (Cursor cursor = database.query("SELECT source_url FROM ResumeContent WHERE content_id = ?", new Object[]{contentId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insert(ResumeContent row) {
        ContentValues values = new ContentValues();
        values.put("content_id", row.contentId);
        values.put("source_type", row.sourceType);
        values.put("source_url", row.sourceUrl);
        values.put("poster", row.poster);
        values.put("name", row.name);
        values.put("release_date", row.releaseDate);
        values.put("position", row.position);
        values.put("duration", row.duration);
        values.put("content_type", row.contentType);
        values.put("type", row.type);
        database.getOpenHelper().getWritableDatabase().insert("ResumeContent", 5, values);
    }

    /** Stores a row's type and where it plays from. */
    public void update(int type, int id, String sourceType, String sourceUrl) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE ResumeContent SET type = ?, source_type = ?, source_url = ? WHERE id = ?",
                new Object[]{type, sourceType, sourceUrl, id});
    }

    /** Removes a content's row (the continue-playing row's delete button). */
    public void delete(int contentId) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM ResumeContent WHERE content_id = ?", new Object[]{contentId});
    }

    /** Every row, the latest first (the continue-playing row). */
    public java.util.List<ResumeContent> getAll() {
        java.util.List<ResumeContent> rows = new java.util.ArrayList<>();
        try (Cursor c = database.query("SELECT id, content_id, source_type, source_url, poster, name, release_date, position, duration, content_type, type FROM ResumeContent ORDER BY id DESC", new Object[0])) {
            while (c.moveToNext()) {
                rows.add(new ResumeContent(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                        c.getString(6), c.getLong(7), c.getLong(8), c.getString(9), c.getInt(10)));
            }
        }
        return rows;
    }

    /** Stores the source a web series plays from now (the table keeps no series or episode column). */
    public void update(int seriesId, int episodeId, int contentId, String sourceUrl) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE ResumeContent SET source_url = ? WHERE content_id = ?", new Object[]{sourceUrl, contentId});
    }

    private long queryLong(String sql, int contentId) {
        try (Cursor cursor = database.query(sql, new Object[]{contentId})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
