// Stand-in for the AMap map SDK (com.amap.api:navi-3dmap; its map view needs Android-only native code):
// the map's control settings.
package com.amap.api.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
