/*
 * Stand-in for AMap's navigation SDK: a route request (start, waypoints, end, travel mode, page).
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final Poi end;
    private final AmapNaviType naviType;

    /** A null start means the user's own position. */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.end = end;
        this.naviType = naviType;
    }

    public Poi getStartPoi() {
        return start;
    }

    public Poi getEndPoi() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }
}
