// Stand-in for the AMap map SDK (com.amap.api:navi-3dmap; its map view needs Android-only native code):
// the map behind a MapView keeps its camera target and the markers added to it.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public LatLng cameraTarget;
    public final List<MarkerOptions> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map data's approval number; this stand-in has no map data, so there is none. */
    public String getTerrainApprovalNumber() {
        return "";
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
