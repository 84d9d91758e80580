/*
 * Stand-in for AMap's navigation SDK: the callback of the route screen (the app passes none).
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
