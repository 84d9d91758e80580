/*
 * Stores one AlwaysAddressBean through the address DAO as the body of a two-argument suspend
 * function. invoke makes a fresh job bound to the given continuation through create, then runs its
 * invokeSuspend, which inserts under AddressRepository.lock and returns Unit.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltezo.map.db.table.AlwaysAddressBean;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台加锁保存常用地址
 */
public final class AlwaysAddressInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlwaysAddressBean address;

    public AlwaysAddressInsertJob(AlwaysAddressBean address, Continuation completion) {
        // Arity 2 matches the Function2 this job implements.
        super(2, completion);
        this.address = address;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the job was resumed with, before any database work.
        ResultKt.throwOnFailure(result);
        // Saves hold AddressRepository.lock, so two save jobs never run their DAO calls at
        // once. Updates and removals do not take this lock.
        synchronized (AddressRepository.lock) {
            AppDatabase.getInstance().addressDao().insert(address);
        }
        return Unit.INSTANCE;

    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; the new job carries the same address.
        return new AlwaysAddressInsertJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressInsertJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
