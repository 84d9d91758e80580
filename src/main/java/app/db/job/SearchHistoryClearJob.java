/*
 * Deletes every search history row on a coroutine and returns the deleted count as an Integer. It
 * borrows the DAO's prepared clearAllStatement, runs it inside a transaction, and gives the
 * statement back in an outer finally.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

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

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        dao.database.assertNotSuspendingTransaction();
        // Acquired before the transaction, so the outer finally can release it whether begin,
        // execute or commit fails.
        SupportSQLiteStatement statement = dao.clearAllStatement.acquire();
        int count;
        try {
            dao.database.beginTransaction();
            try {
                // Returns the number of rows removed, such as 0 when the table is already empty.
                count = statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.clearAllStatement.release(statement);
        }
        return Integer.valueOf(count);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Arity is 2 again; this job carries no argument to copy.
        return new SearchHistoryClearJob(2, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryClearJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
