package com.meltezo.map.ui;

import org.greenrobot.eventbus.Subscribe;

import app.ui.actions.LifePoiNavigator;
import location.LocationCallback;

import java.lang.reflect.Method;

/**
 * What a screen is subscribed to: EventBus (which refuses to register a screen without subscriber methods) and, for a
 * location callback, the static location source, which outlives the screen.
 */
final class Subscribers {
    private Subscribers() {
    }

    static boolean has(Object screen) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A screen that is a location callback stops getting fixes when it goes. */
    static void leaveLocation(Object screen) {
        if (screen instanceof LocationCallback) {
            LifePoiNavigator.getInstance().removeListener((LocationCallback) screen);
        }
    }
}
