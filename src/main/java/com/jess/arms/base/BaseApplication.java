/*
 * Passes each Application callback to a single AppDelegate, which is created from the base context
 * in attachBaseContext, and serves the AppComponent that the delegate builds in onCreate.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The program's Application: everything is done by {@link AppDelegate}.
 */
public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The null check keeps one delegate, and so one parse of the manifest, even if
        // attachBaseContext runs again.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppDelegate == null) {
            // Before attachBaseContext the call fails here; after it but before onCreate,
            // AppDelegate.getAppComponent throws instead.
            throw new IllegalStateException("BaseApplication has no AppDelegate: attachBaseContext has not run");
        }
        return mAppDelegate.getAppComponent();
    }
}
