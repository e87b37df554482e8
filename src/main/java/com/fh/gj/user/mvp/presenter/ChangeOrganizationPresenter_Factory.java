/*
 * Supplies ChangeOrganizationPresenter instances for Dagger. It keeps a provider for the model and
 * view passed to the constructor, plus providers for the error handler, Application and AppManager
 * fields. Control runs from get() into the constructor and then into
 * ChangeOrganizationPresenter_MembersInjector's static setters, which fill the three fields in a
 * fixed order. create() is an alternative to the constructor. newInstance() offers construction
 * without any field injection.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.ChangeOrganizationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrganizationPresenter_Factory implements Factory<ChangeOrganizationPresenter> {
  private final Provider<ChangeOrganizationContract.Model> modelProvider;

  private final Provider<ChangeOrganizationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Records the providers and does nothing else; every dependency is looked up later, once per
   * get() call.
   */
  public ChangeOrganizationPresenter_Factory(Provider<ChangeOrganizationContract.Model> modelProvider,
      Provider<ChangeOrganizationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeOrganizationPresenter get() {
    // Every call returns a newly constructed presenter. Java evaluates the arguments left to
    // right, so the model provider runs before the view provider.
    ChangeOrganizationPresenter instance =
        new ChangeOrganizationPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned after construction has finished, so the constructor of ChangeOrganizationPresenter
    // sees these fields before this factory sets them.
    ChangeOrganizationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeOrganizationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeOrganizationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeOrganizationPresenter_Factory create(
      Provider<ChangeOrganizationContract.Model> modelProvider,
      Provider<ChangeOrganizationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeOrganizationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from a model and view already in hand. The error handler, Application and
   * AppManager fields are not injected here and need a separate step, such as
   * ChangeOrganizationPresenter_MembersInjector.injectMembers.
   */
  public static ChangeOrganizationPresenter newInstance(ChangeOrganizationContract.Model model,
      ChangeOrganizationContract.View rootView) {
    return new ChangeOrganizationPresenter(model, rootView);
  }
}
