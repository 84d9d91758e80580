package app.db.job;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.AlwaysAddressBean;

import dao.AddressDao;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台更新常用地址
 */
public final class AlwaysAddressUpdateJob extends m7.i_2 implements p_2 {

    public final AlwaysAddressBean address;

    public AlwaysAddressUpdateJob(AlwaysAddressBean address, k7.e completion) {
        super(2, completion);
        this.address = address;
    }

    /**
     * The update runs inside a Room transaction. The finally block always ends it, so if the
     * update throws it is rolled back rather than left open.
     */
    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        AddressDao addressDao = AppDatabase.getInstance().addressDao();
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) addressDao.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) addressDao.updateAdapter).handle(address);
            ((RoomDatabase) addressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) addressDao.database).endTransaction();
        }
        return m.a;

    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        // The value argument is ignored. Each new job reuses the captured address.
        return new AlwaysAddressUpdateJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressUpdateJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
