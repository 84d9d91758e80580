/*
 * Stand-in for AMap's search SDK (com.amap.api:search): a place's photo.
 */
package com.amap.api.services.poisearch;

public final class Photo {
    private final String url;

    public Photo(String title, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
