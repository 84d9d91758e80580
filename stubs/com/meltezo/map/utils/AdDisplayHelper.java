/*
 * Stand-in for the publisher's ad library (not served) and its display facade: it loads no ad. An interstitial shown
 * before an action runs the action at once; a banner or feed ad leaves its container as it is; a native ad reports,
 * on the main thread, that there is none.
 */
package com.meltezo.map.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdDisplayHelper {
    /** Interstitial of the given slot, then the action (if any). */
    public static void showAd(int slot, Activity activity, Function0<?> action, Object extra) {
        if (action != null) {
            action.invoke();
        }
    }

    /** Banner or feed ad into the container: none is loaded. */
    public static void loadAdInto(Activity activity, ViewGroup container, Object callback, int code) {
    }

    /** A loaded native ad rendered into the container: it can't be, so the ad is reported closed. */
    public static void showAd(FragmentActivity activity, ViewGroup container, NativeAd nativeAd, Function0<?> onClose) {
        new Handler(Looper.getMainLooper()).post(onClose::invoke);
    }

    /**
     * A native ad for the container: onClick on a tap, onShown with the ad once shown, onNoAd when there is none, as
     * here always.
     */
    public static void loadAd(FragmentActivity activity, ViewGroup container, Function0<?> onClick,
                              Function1<? super NativeAd, ?> onShown, Function0<?> onNoAd) {
        new Handler(Looper.getMainLooper()).post(onNoAd::invoke);
    }
}
