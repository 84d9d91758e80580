// Stand-in for the AMap map SDK (com.amap.api:navi-3dmap; its map view needs Android-only native code):
// builds marker images.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
