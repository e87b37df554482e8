/*
 * Carries out the Application's work in three calls that must come in order. The constructor, run
 * from attachBaseContext, reads the ConfigModules and gathers their app and activity hooks.
 * onCreate builds the AppComponent from the options of all modules, keeps the module list in the
 * extras cache, and registers the framework's ActivityLifecycle before the modules' callbacks.
 * onTerminate undoes those registrations. The AppComponent is only available between onCreate and
 * onTerminate, and the static fields give code without a Context the running Application.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.cache.IntelligentCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the work of the Application ({@link com.jess.arms.base.BaseApplication}): reads the
 * {@link ConfigModule}s named in the manifest, applies their options, builds the
 * {@link AppComponent}, runs their {@link AppLifecycles} and registers their activity and
 * fragment callbacks together with the framework's own.
 */
public class AppDelegate implements App, AppLifecycles {
    /** The running application, for code that has no Context at hand. */
    public static Application mApplication;
    /** The typeface for figures (counts, amounts) on the screens. */
    public static Typeface typeFace;

    /**
     * Built in onCreate and nulled in onTerminate; getAppComponent throws outside that span.
     */
    private AppComponent mAppComponent;
    /**
     * Nulled in onCreate once the list is placed in the extras cache, which from then on holds the
     * only reference to it.
     */
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    /**
     * This runs before the Application's onCreate, so modules can only add app and activity hooks
     * here; fragment hooks are gathered later, in onCreate.
     */
    public AppDelegate(Context context) {
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Hooks run in the order the modules added them.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        typeFace = Typeface.DEFAULT;
        // The component can only be built now, because it needs the Application, which
        // attachBaseContext does not have.
        mAppComponent = DaggerAppComponent
                .builder()
                .application(application)
                .globalConfigModule(getGlobalConfigModule(application, mModules))
                .build();
        // The key from getKeyOfKeep keeps the module list from being evicted as other extras fill
        // the cache.
        mAppComponent.extras().put(IntelligentCache.getKeyOfKeep(ConfigModule.class.getName()), mModules);

        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        this.mModules = null;

        // Registered before the modules' callbacks, and Application dispatches to callbacks in
        // registration order, so an activity's component and EventBus setup are done before any
        // module callback sees it.
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), new FragmentLifecycle(), mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // App hooks run last, when getAppComponent already works and every callback is registered.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        // Null when onCreate never ran.
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // From here on, getAppComponent throws again.
        this.mActivityLifecycle = null;
        this.mAppComponent = null;
    }

    /**
     * Every ConfigModule sets its options on one builder.
     */
    private static GlobalConfigModule getGlobalConfigModule(Context context, List<ConfigModule> modules) {
        // Builder setters overwrite one another, so when two modules set the same option, the one
        // applied later wins: if modules A and then B both call baseurl, B's URL is used.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is null: AppDelegate.onCreate has not run yet");
        }
        return mAppComponent;
    }
}
