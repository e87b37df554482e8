/*
 * Sets the Application field on a ServiceOrderModel that already exists, taking the value from
 * mApplicationProvider each time injectMembers runs.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing ServiceOrderModel.
 */
public final class ServiceOrderModel_MembersInjector implements MembersInjector<ServiceOrderModel> {
  /**
   * Read in injectMembers, not when the injector is created.
   */
  private final Provider<Application> mApplicationProvider;

  public ServiceOrderModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceOrderModel> create(Provider<Application> mApplicationProvider) {
    return new ServiceOrderModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ServiceOrderModel instance, Application mApplication) {
    // Also called directly by ServiceOrderModel_Factory right after construction, so both routes
    // store the Application the same way.
    instance.mApplication = mApplication;
  }
}
