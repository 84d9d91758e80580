/*
 * Stand-in for AMap's navigation SDK: which page the route screen opens on.
 */
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE, NAVI
}
