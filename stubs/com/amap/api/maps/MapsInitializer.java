// Stand-in for the AMap map SDK (com.amap.api:navi-3dmap; its map view needs Android-only native code):
// keeps the privacy flags the app reports before using the map.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static boolean privacyContains;
    public static boolean privacyShown;
    public static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean contains, boolean shown) {
        privacyContains = contains;
        privacyShown = shown;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }
}
