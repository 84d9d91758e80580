/*
 * Stand-in for the publisher's native (feed) ad: the ad library is not served, so none is ever loaded. It holds the
 * view the ad would be rendered into.
 */
package com.meltezo.map.utils;

import android.view.View;

public final class NativeAd {
    public View adView;
}
