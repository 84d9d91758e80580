package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.AlwaysAddressBean;

import dao.AddressDao;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台更新常用地址，返回受影响的行数
 */
public final class AlwaysAddressRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlwaysAddressBean address;

    public AlwaysAddressRemoveJob(AlwaysAddressBean address, Continuation completion) {
        super(2, completion);
        this.address = address;
    }

    /**
     * This follows the update job's transaction pattern but returns the count from removeAdapter
     * as an Integer. For example, it returns 0 when no row matched the address.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
    public Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressRemoveJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressRemoveJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
