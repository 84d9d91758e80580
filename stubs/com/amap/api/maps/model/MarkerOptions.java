// Stand-in for the AMap map SDK (com.amap.api:navi-3dmap; its map view needs Android-only native code):
// what a map marker shows.
package com.amap.api.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
