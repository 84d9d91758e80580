/*
 * Prepares statements on search_history_table: insert, delete by id, clear all, and clear by
 * travelType. All of them run on one RoomDatabase. Only the insert has a method here, wrapped in a
 * transaction. The delete adapter and the two clear statements are public for callers to run
 * themselves.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.SearchHistoryBean;

/**
 * Room DAO of search_history_table in the shape Room's compiler emits; app/db/job inlines its queries.
 */
public final class SearchHistoryDao {
    public final RoomDatabase database;
    /** Deletes the row of the bean's id: older entries of a name go before it is saved again. */
    public final EntityDeletionOrUpdateAdapter<SearchHistoryBean> deleteAdapter;
    /**
     * A SharedSQLiteStatement is compiled once and reused between acquire and release calls.
     */
    public final SharedSQLiteStatement clearAllStatement;
    /**
     * The caller binds the travelType to be cleared at index 1 before executing.
     */
    public final SharedSQLiteStatement clearByTypeStatement;
    private final EntityInsertionAdapter<SearchHistoryBean> insertAdapter;

    public SearchHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SearchHistoryBean>(database) {
            @Override
            protected String createQuery() {
                // As with saved places, an id of 0 becomes NULL through nullif, so a new row gets
                // an AUTOINCREMENT id. A nonzero id replaces the row with that id.
                return "INSERT OR REPLACE INTO `search_history_table` (`id`,`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`travelType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryBean bean) {
                statement.bindLong(1, bean.getId());
                statement.bindString(2, bean.getPoiId());
                statement.bindString(3, bean.getSearchName());
                statement.bindString(4, bean.getSearchAddress());
                statement.bindDouble(5, bean.getLat());
                statement.bindDouble(6, bean.getLng());
                // travelType is the column that clearByTypeStatement filters on.
                statement.bindLong(7, bean.getTravelType());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `search_history_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryBean bean) {
                // Deleting by id removes at most one row, because id is the primary key.
                statement.bindLong(1, bean.getId());
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // This has no WHERE clause, so every history row of every travel type goes.
                return "DELETE FROM search_history_table";
            }
        };
        this.clearByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM search_history_table WHERE travelType = ?";
            }
        };
    }

    public void insert(SearchHistoryBean bean) {
        database.assertNotSuspendingTransaction();
        // The begin, mark-successful and end steps make the insert commit whole or roll back if it
        // throws.
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
