/*
 * Fills two fields of an existing BoardSetModel, a Gson and an Application, from their providers.
 * injectMembers sets them in that order and asks each provider on every call. The two static
 * setters let BoardSetModel_Factory perform the same writes after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardSetModel_MembersInjector implements MembersInjector<BoardSetModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BoardSetModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BoardSetModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new BoardSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BoardSetModel instance) {
        // Each field is set separately, so if the Application provider throws on the next line,
        // mGson has already been assigned.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BoardSetModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BoardSetModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
