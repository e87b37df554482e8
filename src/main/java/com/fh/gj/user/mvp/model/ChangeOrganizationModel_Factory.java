/*
 * Produces ChangeOrganizationModel objects under Dagger's Factory contract. It combines
 * constructor injection of the repository manager with field injection of the Application through
 * ChangeOrganizationModel_MembersInjector.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrganizationModel_Factory implements Factory<ChangeOrganizationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeOrganizationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeOrganizationModel get() {
    // The instance has to exist before its mApplication field can be written, which fixes the
    // order of these two steps.
    ChangeOrganizationModel instance =
        new ChangeOrganizationModel(repositoryManagerProvider.get());
    ChangeOrganizationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeOrganizationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeOrganizationModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only: no Application is injected into the returned model, so the caller must set
   * it when it is needed.
   */
  public static ChangeOrganizationModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeOrganizationModel(repositoryManager);
  }
}
