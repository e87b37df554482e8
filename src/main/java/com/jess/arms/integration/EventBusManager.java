/*
 * Wraps the default EventBus in a lazily created singleton. Before acting, register and unregister
 * check by reflection for a Subscribe-annotated method and check the current registration state.
 * As a result, calling either one twice, or on an object with no subscriber method, does nothing.
 */
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Registers subscribers on, and posts events to, the default greenrobot EventBus. Objects
 * without any {@link Subscribe} method are skipped, since EventBus refuses them.
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    public static EventBusManager getInstance() {
        // Double-checked locking: volatile on sInstance makes other threads see a fully
        // constructed instance.
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    private EventBusManager() {
    }

    public void register(Object subscriber) {
        if (haveAnnotation(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (haveAnnotation(subscriber) && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Whether the object's class or one of its project superclasses declares a @Subscribe method.
     */
    private static boolean haveAnnotation(Object subscriber) {
        Class<?> clazz = subscriber.getClass();
        // Walks up the superclass chain and stops at the first java, javax, android or androidx
        // class. For example, a subscriber extending AppCompatActivity is scanned only through its
        // own project classes.
        while (clazz != null && !isSystemClass(clazz.getName())) {
            // Declared methods of any visibility are checked at each level, and the first
            // annotated one ends the search.
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }
}
