/*
 * Deletes the search histories of one travelType on a coroutine and returns the deleted count as
 * an Integer. The DAO's prepared clearByTypeStatement is borrowed, bound to the type, executed in
 * a transaction, and released in an outer finally.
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
 * 在后台删除指定出行方式的搜索历史，返回删除的行数
 */
public final class SearchHistoryDeleteByTypeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int travelType;

    public SearchHistoryDeleteByTypeJob(int travelType, Continuation completion) {
        super(2, completion);
        this.travelType = travelType;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.clearByTypeStatement.acquire();
        // Fills the statement's single placeholder at position 1; the borrowed statement is
        // shared, so it is bound again on each run.
        statement.bindLong(1, travelType);
        int count;
        try {
            dao.database.beginTransaction();
            try {
                // Counts only rows of this travelType, such as 0 when none were stored.
                count = statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.clearByTypeStatement.release(statement);
        }
        return Integer.valueOf(count);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The travelType is copied, so the clone deletes the same group.
        return new SearchHistoryDeleteByTypeJob(travelType, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryDeleteByTypeJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
