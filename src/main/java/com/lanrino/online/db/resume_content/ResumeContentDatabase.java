/*
 * Hands out one shared Room database, built lazily under the file name "ResumeContent", together
 * with its resume-content DAO.
 */
package com.lanrino.online.db.resume_content;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.RemoteSyncClient;

/**
 * The continue-playing database: one ResumeContent row per content the player has started.
 */
public abstract class ResumeContentDatabase extends RoomDatabase {

    private static ResumeContentDatabase instance;

    /**
     * Synchronized so that two first calls at once cannot build two databases; main-thread queries
     * are allowed, so the DAO can run on the UI thread.
     */
    public static synchronized ResumeContentDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, ResumeContentDatabase.class, "ResumeContent")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract RemoteSyncClient resumeContentDao();
}
