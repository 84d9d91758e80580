/*
 * Stand-in for the publisher's ad library (not served) and its display facade: it loads no ad. An interstitial shown
 * before an action runs the action at once; a banner or feed ad leaves its container as it is.
 */
package com.meltezo.map.utils;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AdDisplayHelper {
    public static final Lazy<AdDisplayHelper> lazyInstance = LazyKt.lazy(AdDisplayHelper::new);

    /** Interstitial of the given slot, then the action (if any). */
    public static void showAd(int slot, Activity activity, Function0<?> action, Object extra) {
        if (action != null) {
            action.invoke();
        }
    }

    public static void show(int slot, Activity activity, Function0<?> action, Object extra) {
        showAd(slot, activity, action, extra);
    }

    public static void requestAd(int slot, Activity activity, Function0<?> action, Object extra) {
        showAd(slot, activity, action, extra);
    }

    public static void showAdThen(int slot, Activity activity, Function0<?> action, Object extra) {
        showAd(slot, activity, action, extra);
    }

    public static void runAfterAd(int slot, Activity activity, Function0<?> action, Object extra) {
        showAd(slot, activity, action, extra);
    }

    /** Banner or feed ad into the container: none is loaded. */
    public static void showAd(Activity activity, ViewGroup container, Object callback, int code) {
    }

    public static void show(Activity activity, ViewGroup container, Object callback, int code) {
    }

    public static void loadAdInto(Activity activity, ViewGroup container, Object callback, int code) {
    }

    public static void showFeedAd(Activity activity, ViewGroup container, Object callback, int code) {
    }

    public static void loadFeedAd(Activity activity, ViewGroup container, Object callback, int code) {
    }
}
