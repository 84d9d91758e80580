package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.SearchHistoryDao;

import database.AppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * 在后台清空全部搜索历史，返回删除的行数
 */
public final class SearchHistoryClearJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public SearchHistoryClearJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Deletes every search history row inside a transaction and returns how many were removed. An
     * empty table gives 0.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It goes back to Room even if beginTransaction or the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.clearAllStatement).acquire();
        int count;
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                count = statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.clearAllStatement).release(statement);
        }
        return Integer.valueOf(count);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchHistoryClearJob(2, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryClearJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
