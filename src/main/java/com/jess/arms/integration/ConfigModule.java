package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * A module's global configuration. Each implementation is named in AndroidManifest.xml as
 * {@code <meta-data android:name="<class>" android:value="ConfigModule"/>}; {@link ManifestParser}
 * finds them and {@link com.jess.arms.base.delegate.AppDelegate} applies them at start.
 */
public interface ConfigModule {

    /**
     * Sets options of the framework (base URL, HTTP handler, error listener, Gson/OkHttp/Retrofit
     * settings).
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /**
     * Adds hooks that run with the Application's attachBaseContext/onCreate/onTerminate.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /**
     * Adds callbacks that are registered for every activity.
     */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * Adds callbacks that are registered for the fragments of every FragmentActivity.
     */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
