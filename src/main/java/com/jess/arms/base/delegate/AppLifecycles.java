package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Hooks run with the Application's own lifecycle; ConfigModules add them through
 * {@link com.jess.arms.integration.ConfigModule#injectAppLifecycle}.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
