package app.db.job;

import com.meltezo.map.db.table.AlwaysAddressBean;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台加锁删除常用地址
 */
public final class AlwaysAddressDeleteJob extends m7.i_2 implements p_2 {

    public final AlwaysAddressBean address;

    public AlwaysAddressDeleteJob(AlwaysAddressBean address, k7.e completion) {
        super(2, completion);
        this.address = address;
    }

    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        // Deletes hold AddressRepository.lock, so two delete jobs never run their DAO calls at
        // once. Updates and removals do not take this lock.
        synchronized (AddressRepository.lock) {
            AppDatabase.getInstance().addressDao().delete(address);
        }
        return m.a;

    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        return new AlwaysAddressDeleteJob(address, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressDeleteJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
