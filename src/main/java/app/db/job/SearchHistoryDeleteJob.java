/*
 * Deletes one search history on a coroutine. withContext calls invoke, which clones the job with
 * the caller's continuation through create and runs invokeSuspend once. The delete is synchronous
 * and the result is Unit.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltezo.map.db.table.SearchHistoryBean;

import dao.SearchHistoryDao;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台删除一条搜索历史
 */
public final class SearchHistoryDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed to deleteAdapter unchanged; create copies this same reference into the clone.
     */
    public final SearchHistoryBean history;

    public SearchHistoryDeleteJob(SearchHistoryBean history, Continuation completion) {
        super(2, completion);
        this.history = history;
    }

    /**
     * Deletes one history through deleteAdapter inside a transaction. The finally block ends the
     * transaction either way, so a failed delete is rolled back.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        // A blocking transaction must not start inside a suspending one, so this check comes
        // before beginTransaction.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handle(history);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Unit is returned only after the transaction ends; an exception from the delete
        // propagates instead.
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchHistoryDeleteJob(history, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryDeleteJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
