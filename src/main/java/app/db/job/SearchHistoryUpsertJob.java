package app.db.job;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.SearchHistoryBean;

import dao.SearchHistoryDao;

import database.AppDatabase;

import g7.m;

import t7.p_2;

/**
 * 在后台更新一条搜索历史
 */
public final class SearchHistoryUpsertJob extends m7.i_2 implements p_2 {

    public final SearchHistoryBean history;

    public SearchHistoryUpsertJob(SearchHistoryBean history, k7.e completion) {
        super(2, completion);
        this.history = history;
    }

    /**
     * Writes one history through upsertAdapter inside a transaction. The finally block ends the
     * transaction either way, so a failed write is rolled back.
     */
    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.e.i(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) dao.upsertAdapter).handle(history);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return m.a;
    }

    @Override
    public k7.e create(Object value, k7.e completion) {
        // The value argument is ignored. Each new job reuses the captured history.
        return new SearchHistoryUpsertJob(history, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryUpsertJob) create(o, (k7.e) o2)).invokeSuspend(m.a);
    }
}
