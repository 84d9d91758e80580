/*
 * Inserts one search history on a coroutine, holding DbLock.lock around the DAO insert, so inserts
 * made through this job run one at a time.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltezo.map.db.table.SearchHistoryBean;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台加锁插入一条搜索历史
 */
public final class SearchHistoryInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchHistoryBean history;

    public SearchHistoryInsertJob(SearchHistoryBean history, Continuation completion) {
        super(2, completion);
        this.history = history;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The lock is static and shared, so parallel jobs on IO threads wait here rather than
        // inserting concurrently.
        synchronized (DbLock.lock) {
            AppDatabase.getInstance().searchHistoryDao().insert(history);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The clone keeps the same history bean.
        return new SearchHistoryInsertJob(history, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryInsertJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
