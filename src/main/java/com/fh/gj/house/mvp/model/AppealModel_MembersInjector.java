/*
 * Assigns the Application field of an already-built AppealModel, either from a held provider in
 * injectMembers or from a passed value in the static setter used by the factory.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealModel_MembersInjector implements MembersInjector<AppealModel> {
  private final Provider<Application> mApplicationProvider;

  public AppealModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealModel> create(Provider<Application> mApplicationProvider) {
    return new AppealModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealModel instance) {
    // Fetches from the provider on each call rather than storing the result.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AppealModel instance, Application mApplication) {
    // Sets the package-private field directly, which needs the same package.
    instance.mApplication = mApplication;
  }
}
