/*
 * Reads up to 20 saved addresses, newest id first, as a coroutine body that withContext runs
 * through invoke, create and invokeSuspend. invokeSuspend acquires a pooled Room query, opens a
 * cursor, maps each row into an AlwaysAddressBean and returns the ArrayList. The cursor and query
 * are released in a finally block even if mapping throws.
 */
package app.db.job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltezo.map.db.table.AlwaysAddressBean;

import dao.AddressDao;

import database.AppDatabase;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * 在后台查询最近的20条常用地址
 */
public final class AlwaysAddressQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public AlwaysAddressQueryJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddressDao addressDao = AppDatabase.getInstance().addressDao();
        // The second argument is the count of bind parameters; this SQL has none, so it is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM always_address_table order by id DESC limit 20",
                0);
        // Fails fast if this thread is inside a suspending transaction, since this is a blocking
        // read.
        addressDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(addressDao.database, query, false, null);
        ArrayList<AlwaysAddressBean> addresses;
        try {
            // Indexes are resolved once by name before the loop; a missing column throws here
            // rather than reading a wrong field.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_check");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Pre-sized to the row count; an empty table yields an empty list, not null.
            addresses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String addressText = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                // Stored as an integer: 1 becomes true, 0 becomes false, and any other nonzero
                // value is also true.
                boolean checked = cursor.getInt(checkedIndex) != 0;
                int type = cursor.getInt(typeIndex);
                AlwaysAddressBean address = new AlwaysAddressBean(poiId, name, addressText, lat, lng, checked, type);
                // id is not a constructor argument, so it is set after building the bean.
                address.setId(cursor.getInt(idIndex));
                addresses.add(address);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return addresses;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressQueryJob(2, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AlwaysAddressQueryJob) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
