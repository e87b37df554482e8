/*
 * Dagger factory for BoardSetModel, which needs a repository manager for its constructor plus a
 * Gson and an Application set into its fields afterwards. Each get() asks all three providers
 * again and returns a new, fully injected model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardSetModel_Factory implements Factory<BoardSetModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BoardSetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    @Override
    public BoardSetModel get() {
        BoardSetModel instance = new BoardSetModel(repositoryManagerProvider.get());
        // Gson is set before Application, the same order that
        // BoardSetModel_MembersInjector.injectMembers uses. Both writes must come after the
        // constructor because they target the new instance.
        BoardSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BoardSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BoardSetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        return new BoardSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static BoardSetModel newInstance(IRepositoryManager repositoryManager) {
        // Only the constructor runs, so mGson and mApplication both stay null until they are
        // injected.
        return new BoardSetModel(repositoryManager);
    }
}
