package app.db.job;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.meltezo.map.db.table.AlwaysAddressBean;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class AddressRepository {
    /** 保存常用地址时使用的同步锁 */
    public static volatile Object lock = new Object();

    /**
     * If the job suspends, COROUTINE_SUSPENDED is passed straight back so the caller suspends too.
     * Otherwise the job's result is dropped and Unit.INSTANCE is returned.
     */
    public static Object deleteAddress(AlwaysAddressBean address, Continuation completion) {
        Object result =
                BuildersKt.withContext(Dispatchers.getIO(), new AlwaysAddressDeleteJob(address, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * This has the same shape as deleteAddress, but saves the address.
     */
    public static Object insertAddress(AlwaysAddressBean address, Continuation completion) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new AlwaysAddressInsertJob(address, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
