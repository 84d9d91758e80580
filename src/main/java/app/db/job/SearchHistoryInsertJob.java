package app.db.job;

import com.meltezo.map.db.table.SearchHistoryBean;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台加锁插入一条搜索历史
 */
public final class SearchHistoryInsertJob extends m7.i_2 implements p_2 {

    public final SearchHistoryBean history;

    public SearchHistoryInsertJob(SearchHistoryBean history, k7.e completion) {
        super(2, completion);
        this.history = history;
    }

    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        // Inserts hold DbLock.lock, which is a different object from AddressRepository.lock. The
        // two kinds of job therefore lock separately.
        synchronized (DbLock.lock) {
            AppDatabase.getInstance().searchHistoryDao().insert(history);
        }
        return m.a;
    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        return new SearchHistoryInsertJob(history, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryInsertJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
