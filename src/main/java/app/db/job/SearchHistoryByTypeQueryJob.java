/*
 * Reads up to 20 search histories for one travelType, newest id first, as a coroutine body run
 * through invoke, create and invokeSuspend. The type is bound into a pooled Room query, each
 * cursor row becomes a SearchHistoryBean, and the list is returned. The cursor and query are
 * released in finally even when mapping fails.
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
 * 在后台查询指定出行方式最近的20条搜索历史
 */
public final class SearchHistoryByTypeQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Bound as the query's only parameter; create copies it into each new job.
     */
    public final int travelType;

    public SearchHistoryByTypeQueryJob(int travelType, Continuation completion) {
        super(2, completion);
        this.travelType = travelType;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        // The SQL has one placeholder, so the query is acquired with 1 bind slot.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history_table where travelType =? order by id DESC limit 20",
                1);
        // Bind positions start at 1; the int widens to long, so travelType 2 binds as 2L.
        query.bindLong(1, travelType);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<SearchHistoryBean> histories;
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int travelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "travelType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Pre-sized to the row count; a travelType with no rows gives an empty list.
            histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                // Read from the row instead of reusing the field; the WHERE clause makes the two
                // equal for every returned row.
                int rowTravelType = cursor.getInt(travelTypeIndex);
                SearchHistoryBean history = new SearchHistoryBean(poiId, name, address, lat, lng, rowTravelType);
                // id is set after construction because the constructor does not take it.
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
        return new SearchHistoryByTypeQueryJob(travelType, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchHistoryByTypeQueryJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
