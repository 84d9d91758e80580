/*
 * Updates one saved address on a coroutine and returns the affected row count, boxed as an
 * Integer, from invokeSuspend. invoke clones the job through create with the caller's
 * continuation, then runs invokeSuspend once, synchronously, inside a transaction.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltezo.map.db.table.AlwaysAddressBean;

import dao.AddressDao;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台更新常用地址，返回受影响的行数
 */
public final class AlwaysAddressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlwaysAddressBean address;

    public AlwaysAddressUpdateJob(AlwaysAddressBean address, Continuation completion) {
        super(2, completion);
        this.address = address;
    }

    /**
     * This follows the delete job's transaction pattern but returns the count from updateAdapter
     * as an Integer. For example, it returns 0 when no row matched the address.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddressDao addressDao = AppDatabase.getInstance().addressDao();
        addressDao.database.assertNotSuspendingTransaction();
        addressDao.database.beginTransaction();
        // Assigned only inside try; if handle throws, the finally ends the transaction and the
        // exception leaves before the return, so count is never read unset.
        int count;
        try {
            count = addressDao.updateAdapter.handle(address);
            addressDao.database.setTransactionSuccessful();
        } finally {
            addressDao.database.endTransaction();
        }
        return Integer.valueOf(count);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The copy keeps the same address, so the run updates the bean the caller passed in.
        return new AlwaysAddressUpdateJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressUpdateJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
