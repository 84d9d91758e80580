package app.db.job;

import c8.c0_2;
import c8.k0_2;

import com.meltezo.map.db.table.AlwaysAddressBean;

import g7.m;

import l7.a_2;

public abstract class AddressRepository {
    /** 删除常用地址时使用的同步锁 */
    public static volatile Object lock = new Object();

    /**
     * If the job suspends, COROUTINE_SUSPENDED is passed straight back so the caller suspends too.
     * Otherwise the job's result is dropped and m.a is returned.
     */
    public static Object updateAddress(AlwaysAddressBean address, k7.e completion) {
        final i8.c io = k0_2.b;
        Object result =
                c0_2.n(new AlwaysAddressUpdateJob(address, null), io, completion);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m.a;
    }

    /**
     * This has the same shape as updateAddress, but for deletes.
     */
    public static Object deleteAddress(AlwaysAddressBean address, k7.e completion) {
        final i8.c io = k0_2.b;
        Object result = c0_2.n(new AlwaysAddressDeleteJob(address, null), io, completion);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m.a;
    }

}
