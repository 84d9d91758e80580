package app.db.job;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.AlwaysAddressBean;

import dao.AddressDao;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台移除常用地址，返回受影响的行数
 */
public final class AlwaysAddressRemoveJob extends m7.i_2 implements p_2 {

    public final AlwaysAddressBean address;

    public AlwaysAddressRemoveJob(AlwaysAddressBean address, k7.e completion) {
        super(2, completion);
        this.address = address;
    }

    /**
     * This follows the update job's transaction pattern but returns the count from removeAdapter
     * as an Integer. For example, it returns 0 when no row matched the address.
     */
    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        AddressDao addressDao = AppDatabase.getInstance().addressDao();
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) addressDao.database).beginTransaction();
        // count is only read once the try has completed normally. An exception skips the return
        // entirely.
        int count;
        try {
            count = ((EntityDeletionOrUpdateAdapter) addressDao.removeAdapter).handle(address);
            ((RoomDatabase) addressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) addressDao.database).endTransaction();
        }
        return Integer.valueOf(count);
    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        return new AlwaysAddressRemoveJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressRemoveJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
