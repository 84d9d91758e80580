/*
 * Stand-in for AMap's navigation SDK (a whole route-planning and turn-by-turn program of its own, with native
 * engines): it opens no screen, but keeps the last route the app asked for, so that it can be read back.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams lastRoute;

    public static synchronized AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public synchronized void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastRoute = params;
    }

    /** The route of the last showRouteActivity call, or null. */
    public synchronized AmapNaviParams getLastRoute() {
        return lastRoute;
    }
}
