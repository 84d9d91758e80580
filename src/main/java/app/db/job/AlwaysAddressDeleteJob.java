/*
 * Deletes one saved AlwaysAddressBean as a coroutine body. withContext in AddressRepository calls
 * invoke, which clones the job through create with the caller's continuation and runs
 * invokeSuspend once with Unit. The work has no suspension point, so the result is Unit.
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
 * 在后台删除常用地址
 */
public final class AlwaysAddressDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlwaysAddressBean address;

    public AlwaysAddressDeleteJob(AlwaysAddressBean address, Continuation completion) {
        // Arity 2 matches Function2: the receiver scope plus the continuation.
        super(2, completion);
        this.address = address;
    }

    /**
     * The delete runs inside a Room transaction. The finally block always ends it, so if the
     * delete throws it is rolled back rather than left open.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddressDao addressDao = AppDatabase.getInstance().addressDao();
        addressDao.database.assertNotSuspendingTransaction();
        addressDao.database.beginTransaction();
        try {
            addressDao.deleteAdapter.handle(address);
            addressDao.database.setTransactionSuccessful();
        } finally {
            addressDao.database.endTransaction();
        }
        return Unit.INSTANCE;

    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The address is carried into the copy, so the run deletes the same bean the repository
        // was given.
        return new AlwaysAddressDeleteJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressDeleteJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
