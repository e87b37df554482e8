/*
 * Produces WorkOrderDetailModel objects by constructing one with the repository manager and then
 * assigning its Application field through WorkOrderDetailModel_MembersInjector. Both providers are
 * queried on every get(), so every call returns a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderDetailModel_Factory implements Factory<WorkOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkOrderDetailModel get() {
    // The constructor only receives the repository manager; the Application arrives in the next
    // step.
    WorkOrderDetailModel instance = new WorkOrderDetailModel(repositoryManagerProvider.get());
    WorkOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkOrderDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Application set.
   */
  public static WorkOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkOrderDetailModel(repositoryManager);
  }
}
