/*
 * Reacts to state changes for the Player screen; the error callback B does nothing. On state 3 it
 * marks the player ready and saves the current position for contentId through the resume DAO's
 * shared update statement. On state 4, for a web series whose autoPlayNextEpisode is Yes, it shows
 * the next-episode view and starts an m0_2 built with this listener.
 */
package app.ui2;

import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.lanrino.online.Player;
import com.lanrino.online.db.resume_content.ResumeContentDatabase_Impl;

import dao.RemoteSyncClient;
import app.sqlite.SqliteStatement;

public final class PlayerStateListener implements com.google.android.exoplayer2.z0_2 {

    public final Player player;

    public PlayerStateListener(Player player) {
        this.player = player;
    }

    @Override
    public final void B(com.google.android.exoplayer2.u0_2 error) {
    }

    @Override
    public final void f(int state) {

        // 3: ready, 4: ended
        if (state == 3) {
            player.playerReady = true;

            // Updating the resume position in the ROOM Database
            RemoteSyncClient dao = player.resumeDatabase.resumeContentDao();
            long position = player.videoPlayer.P();
            int contentId = player.contentId;
            RoomDatabase database = (ResumeContentDatabase_Impl) dao.database;
            // Throws if this thread is inside a Room suspending transaction, where this blocking
            // write is not allowed.
            database.assertNotSuspendingTransaction();
            com.tonyodev.fetch2.database.d_2 updateStatement = (com.tonyodev.fetch2.database.d_2) dao.updatePositionStatement;
            SqliteStatement statement = updateStatement.acquire();
            // The position is bound as argument 1 and the content id as argument 2, in that order,
            // to the statement's placeholders.
            statement.bindLong(1, position);
            statement.bindLong(2, contentId);
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction would roll the update back instead of
                    // committing it.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                // The shared statement is handed back in every case, so the DAO can give it out
                // again on the next ready event.
                updateStatement.release(statement);
            }
        } else if (state == 4) {
            // If Content Type is Web Series
            if (player.contentType != null && player.contentType.equals("WebSeries")) {

                if (player.autoPlayNextEpisode.equals("Yes")) {

                    player.nextEpisodeView.setVisibility(View.VISIBLE);

                    new com.razorpay.m0_2(this).start();
                }

            }
        }

    }
}
