package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.SearchHistoryBean;

import dao.SearchHistoryDao;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台删除一条搜索历史
 */
public final class SearchHistoryUpsertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchHistoryBean history;

    public SearchHistoryUpsertJob(SearchHistoryBean history, Continuation completion) {
        super(2, completion);
        this.history = history;
    }

    /**
     * Deletes one history through upsertAdapter inside a transaction. The finally block ends the
     * transaction either way, so a failed delete is rolled back.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) dao.upsertAdapter).handle(history);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Each new job reuses the captured history.
        return new SearchHistoryUpsertJob(history, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryUpsertJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
