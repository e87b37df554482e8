/*
 * Reaches the app-wide AppComponent from any Context by going through its application context,
 * which must implement App.
 */
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * Framework helpers.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The AppComponent of the application that this context belongs to.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        // Going through the application context lets any context that belongs to the application
        // resolve to the same App instance.
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app + " must implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }
}
