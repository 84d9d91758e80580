/*
 * Builds the SQLite open helper for AppDatabase. When the file is first created, it makes both
 * tables and room_master_table and records HASH there. Each time the database opens, it hands the
 * database to RoomDatabase and starts invalidation tracking. Schema validation is always reported
 * as passing, and the pre- and post-migrate hooks are empty. The two DAOs are made lazily, once
 * per database object, by double-checked locking on volatile fields.
 */
package database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddressDao;
import dao.SearchHistoryDao;

import java.util.HashMap;

/**
 * What Room's compiler generates for AppDatabase, written by hand: the two tables with the column names that
 * app/db/job reads.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This identity hash is written to room_master_table and passed to RoomOpenHelper as both the
     * identity and the legacy hash. RoomOpenHelper compares it with the stored value when the
     * database opens.
     */
    private static final String HASH = "always-address-search-history-1";
    private volatile AddressDao addressDao;
    private volatile SearchHistoryDao searchHistoryDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the file's stored version.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `always_address_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_check` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `travelType` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the identity hash from the row with id 42, so this insert must match
                // HASH for the check on open to succeed.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // RoomOpenHelper runs this for destructive migrations, and it drops only the two
                // app tables.
                db.execSQL("DROP TABLE IF EXISTS `always_address_table`");
                db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored on RoomDatabase's field before the tracker is set up, so
                // the tracker works on the opened connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Returning true accepts any existing schema without comparing columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables or views. Listing both table names lets
        // observers of either table be told of changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "always_address_table", "search_history_table");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread, because the DELETEs block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both tables are emptied in one transaction, so either both are cleared or, if one
            // DELETE throws, neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `always_address_table`");
            db.execSQL("DELETE FROM `search_history_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public AddressDao addressDao() {
        // This is double-checked locking: the volatile read skips the lock once the DAO exists,
        // and the second check inside the lock stops two threads from each building one.
        if (addressDao == null) {
            synchronized (this) {
                if (addressDao == null) {
                    addressDao = new AddressDao(this);
                }
            }
        }
        return addressDao;
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // The same locking as addressDao, guarded by the same monitor, so both DAOs are built at
        // most once per database object.
        if (searchHistoryDao == null) {
            synchronized (this) {
                if (searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDao(this);
                }
            }
        }
        return searchHistoryDao;
    }
}
