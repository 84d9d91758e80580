package com.meltezo.map.ui;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** Whether a screen declares EventBus subscriber methods (EventBus refuses to register one that has none). */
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
}
