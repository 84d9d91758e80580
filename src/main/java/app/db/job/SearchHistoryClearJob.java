package app.db.job;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.SearchHistoryDao;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台清空全部搜索历史，返回删除的行数
 */
public final class SearchHistoryClearJob extends m7.i_2 implements p_2 {

    public SearchHistoryClearJob(int arity, k7.e completion) {
        super(arity, completion);
    }

    /**
     * Deletes every search history row inside a transaction and returns how many were removed. An
     * empty table gives 0.
     */
    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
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
    public k7.e create(Object value, k7.e completion) {
        return new SearchHistoryClearJob(2, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryClearJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
