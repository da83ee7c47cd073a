/*
 * Room database with one table of CreateRecord rows; init must run before getInstance, which
 * otherwise returns null.
 */
package com.evtaro.base.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evtaro.base.data.entity.CreateRecord;

@Database(entities = {CreateRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase sInstance;

    public static synchronized void init(Context context) {
        // Each call builds a new instance over the same file and replaces the old one; queries are
        // allowed on the main thread.
        sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "qrcode.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized AppDatabase getInstance() {
        return sInstance;
    }

    public abstract CreateRecordDao getCreateRecordDao();
}
