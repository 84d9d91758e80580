package app.db.job;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.SearchHistoryDao;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台删除指定出行方式的搜索历史，返回删除的行数
 */
public final class SearchHistoryDeleteByTypeJob extends m7.i_2 implements p_2 {

    public final int travelType;

    public SearchHistoryDeleteByTypeJob(int travelType, k7.e completion) {
        super(2, completion);
        this.travelType = travelType;
    }

    /**
     * Deletes only the rows of this travel type and returns the count. A type with no rows gives
     * 0.
     */
    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.clearByTypeStatement).acquire();
        // Indexes start at 1. travelType fills the single placeholder of the shared statement, and
        // it is bound again on every run.
        statement.bindLong(1, travelType);
        int count;
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows deleted, not a success flag.
                count = statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.clearByTypeStatement).release(statement);
        }
        return Integer.valueOf(count);
    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        return new SearchHistoryDeleteByTypeJob(travelType, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryDeleteByTypeJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
