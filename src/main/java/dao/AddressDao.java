/*
 * Prepares three statements on always_address_table: insert, delete by id and update by id. Each
 * statement's parameters come from the bean's getters, and all three run on one RoomDatabase. Only
 * the insert has a method here, which wraps it in a transaction. The delete and update adapters
 * are public for callers to run themselves.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.AlwaysAddressBean;

/**
 * Room DAO of always_address_table in the shape Room's compiler emits; app/db/job inlines its queries.
 */
public final class AddressDao {
    /**
     * All three adapters build their statements on this database.
     */
    public final RoomDatabase database;
    /** Deletes the row of the bean's id (AddressRepository.deleteAddress). */
    public final EntityDeletionOrUpdateAdapter<AlwaysAddressBean> deleteAdapter;
    /** Updates the row of the bean's id (AlwaysAddressUpdateJob). */
    public final EntityDeletionOrUpdateAdapter<AlwaysAddressBean> updateAdapter;
    private final EntityInsertionAdapter<AlwaysAddressBean> insertAdapter;

    public AddressDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AlwaysAddressBean>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved bean gets a new
                // AUTOINCREMENT id. A nonzero id, such as 5, makes INSERT OR REPLACE overwrite row
                // 5.
                return "INSERT OR REPLACE INTO `always_address_table` (`id`,`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`is_check`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlwaysAddressBean bean) {
                // Bind indexes start at 1 and follow the column order of the INSERT above.
                statement.bindLong(1, bean.getId());
                statement.bindString(2, bean.getPoiId());
                statement.bindString(3, bean.getSearchName());
                statement.bindString(4, bean.getSearchAddress());
                statement.bindDouble(5, bean.getLat());
                statement.bindDouble(6, bean.getLng());
                // The boolean is stored as 1 or 0 in the INTEGER column is_check.
                statement.bindLong(7, bean.isCheck() ? 1 : 0);
                statement.bindLong(8, bean.getType());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AlwaysAddressBean>(database) {
            @Override
            protected String createQuery() {
                // Only the bean's id matters here; if no row has that id, nothing is deleted.
                return "DELETE FROM `always_address_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlwaysAddressBean bean) {
                statement.bindLong(1, bean.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlwaysAddressBean>(database) {
            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint failure undoes just this statement. The id is the
                // WHERE placeholder, so it comes last.
                return "UPDATE OR ABORT `always_address_table` SET `poi_id` = ?,`search_name` = ?,`search_address` = ?,`lat` = ?,`lng` = ?,`is_check` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlwaysAddressBean bean) {
                statement.bindString(1, bean.getPoiId());
                statement.bindString(2, bean.getSearchName());
                statement.bindString(3, bean.getSearchAddress());
                statement.bindDouble(4, bean.getLat());
                statement.bindDouble(5, bean.getLng());
                statement.bindLong(6, bean.isCheck() ? 1 : 0);
                statement.bindLong(7, bean.getType());
                // The id binds at index 8 because it fills the WHERE placeholder after the seven
                // SET columns.
                statement.bindLong(8, bean.getId());
            }
        };
    }

    /** Inserts the bean (AddressRepository.insertAddress). */
    public void insert(AlwaysAddressBean bean) {
        // This throws if called inside a suspending Room transaction, where a blocking transaction
        // would be wrong.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally block rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
