/*
 * Assigns the Application to a WorkOrderDetailModel after it exists, either through injectMembers
 * with the stored provider or through the static method the factory calls directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailModel_MembersInjector implements MembersInjector<WorkOrderDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public WorkOrderDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkOrderDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new WorkOrderDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, possible because the model's mApplication field is visible within this
   * package; any earlier value is replaced.
   */
  public static void injectMApplication(WorkOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
