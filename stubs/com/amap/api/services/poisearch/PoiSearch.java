/*
 * Stand-in for AMap's search SDK (com.amap.api:search): the older place search, answered like PoiSearchV2 from local
 * data, with each place's distance from the bound's centre.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored and nothing is ever thrown here, whereas the SDK's constructor throws
     * AMapException until the app has reported privacy consent.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        if (target != null) {
            LocalPoiIndex.answer(query, bound, (items, code) ->
                    target.onPoiSearched(items == null ? null : new PoiResult(query, new ArrayList<>(items)), code));
        }
    }

    public static class Query extends PoiSearchV2.Query {
        public Query(String queryString, String category, String city) {
            super(queryString, category, city);
        }
    }

    public static class SearchBound extends PoiSearchV2.SearchBound {
        public SearchBound(LatLonPoint center, int range) {
            super(center, range);
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
