/*
 * Room database that keeps the music and video tables in one file, media.db. It is built lazily as
 * one process-wide instance that hands out the two DAOs.
 */
package com.seldelix.new_movies_54.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_movies_54.entitys.MusicBean;
import com.seldelix.new_movies_54.entitys.VideoBean;

@Database(entities = {MusicBean.class, VideoBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    private static DataBaseManager instance;

    public static synchronized DataBaseManager getLearningDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the singleton free of any activity, and because
            // main-thread queries are allowed, each DAO call blocks its caller.
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "media.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract AudioDao getAudioDao();

    public abstract VideoDao getVideoDao();
}
