package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.AddressDao;
import dao.SearchHistoryDao;

import org.koin.java.KoinJavaComponent;

/**
 * The app's database: saved places and search history. Room.databaseBuilder loads AppDatabase_Impl by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract AddressDao addressDao();

    public abstract SearchHistoryDao searchHistoryDao();

    /** Opened on first use with the Android context that App hands to Koin. */
    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(KoinJavaComponent.get(Context.class), AppDatabase.class, "map.db").build();
                }
            }
        }
        return instance;
    }
}
