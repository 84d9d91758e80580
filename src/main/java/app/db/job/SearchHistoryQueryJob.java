/*
 * Reads the 20 most recent search histories of all travel types, newest id first, as a coroutine
 * body run through invoke, create and invokeSuspend. A pooled Room query opens a cursor, each row
 * becomes a SearchHistoryBean, and the list is returned. The cursor and query are released in
 * finally even if mapping throws.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltezo.map.db.table.SearchHistoryBean;

import dao.SearchHistoryDao;

import database.AppDatabase;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * 在后台查询最近的20条搜索历史
 */
public final class SearchHistoryQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public SearchHistoryQueryJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        // The SQL has no placeholders, so it has 0 bind slots; limit 20 caps the result at 20
        // beans.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history_table order by id DESC limit 20",
                0);
        // This is a blocking read, so it must not run inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<SearchHistoryBean> histories;
        try {
            // Indexes are resolved by column name once; a missing column throws before any row is
            // read.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int travelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "travelType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Pre-sized to the row count; with no history the method returns an empty list.
            histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns may be NULL, so each is checked before getString and kept as null.
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                int travelType = cursor.getInt(travelTypeIndex);
                SearchHistoryBean history = new SearchHistoryBean(poiId, name, address, lat, lng, travelType);
                // id is set separately because the constructor has no id argument.
                history.setId(cursor.getInt(idIndex));
                histories.add(history);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return histories;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchHistoryQueryJob(2, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryQueryJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
