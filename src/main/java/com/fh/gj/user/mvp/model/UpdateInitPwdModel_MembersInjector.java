/*
 * Injects the Application into an UpdateInitPwdModel after it has been built; injectMembers
 * fetches the value from the provider and forwards it to the static injectMApplication.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing UpdateInitPwdModel.
 */
public final class UpdateInitPwdModel_MembersInjector implements MembersInjector<UpdateInitPwdModel> {
  private final Provider<Application> mApplicationProvider;

  public UpdateInitPwdModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateInitPwdModel> create(Provider<Application> mApplicationProvider) {
    return new UpdateInitPwdModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateInitPwdModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(UpdateInitPwdModel instance, Application mApplication) {
    // UpdateInitPwdModel_Factory calls this same method after the constructor, so a factory-built
    // model and one injected here end up in the same state.
    instance.mApplication = mApplication;
  }
}
