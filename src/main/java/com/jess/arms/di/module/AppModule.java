/*
 * Supplies Gson, the activity manager and the extras cache as static Dagger factories.
 * DaggerAppComponent calls them through caching providers, so each is made once per component.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide objects: Gson, the activity stack and the extras cache.
 */
@Module
public abstract class AppModule {
    /** How many non-kept entries the extras cache holds. */
    public static final int EXTRAS_MAX_SIZE = 150;

    @Singleton
    @Provides
    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // Without a GsonConfiguration, the result is a Gson with the builder's default settings.
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    public static AppManager provideAppManager() {
        // Returns whatever AppManager.getAppManager gives; the component then caches that object.
        return AppManager.getAppManager();
    }

    @Singleton
    @Provides
    public static Cache<String, Object> provideExtras() {
        // Entries under getKeyOfKeep keys, such as AppDelegate's ConfigModule list, do not count
        // toward the 150.
        return new IntelligentCache<>(EXTRAS_MAX_SIZE);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
