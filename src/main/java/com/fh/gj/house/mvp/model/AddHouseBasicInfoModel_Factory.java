/*
 * Creates AddHouseBasicInfoModel from two providers. One supplies the repository manager for the
 * constructor, and the other supplies the Application, which is then written onto the new object
 * through the members injector. create only stores the providers; the work happens in get.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHouseBasicInfoModel_Factory implements Factory<AddHouseBasicInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddHouseBasicInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddHouseBasicInfoModel get() {
    AddHouseBasicInfoModel instance = new AddHouseBasicInfoModel(repositoryManagerProvider.get());
    // The field write needs the constructed object, so the order of these two steps is fixed;
    // without it mApplication remains null.
    AddHouseBasicInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it exists so callers need not name this class's
   * constructor.
   */
  public static AddHouseBasicInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddHouseBasicInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a model without the Application field set; the caller has to inject it separately if
   * the model needs it.
   */
  public static AddHouseBasicInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AddHouseBasicInfoModel(repositoryManager);
  }
}
