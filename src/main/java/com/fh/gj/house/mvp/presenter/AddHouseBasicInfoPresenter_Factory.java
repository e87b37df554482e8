/*
 * Builds AddHouseBasicInfoPresenter objects in two stages. get() calls the constructor with the
 * model and view from their providers. It then writes the app manager, application and error
 * handler through AddHouseBasicInfoPresenter_MembersInjector's static setters. The providers are
 * fixed when the factory is made, create is the static way to make it, and newInstance skips the
 * field stage.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddHouseBasicInfoPresenter_Factory implements Factory<AddHouseBasicInfoPresenter> {
  private final Provider<AddHouseBasicInfoContract.Model> modelProvider;

  private final Provider<AddHouseBasicInfoContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddHouseBasicInfoPresenter_Factory(Provider<AddHouseBasicInfoContract.Model> modelProvider,
      Provider<AddHouseBasicInfoContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AddHouseBasicInfoPresenter get() {
    // Each get() resolves every provider afresh and returns a new presenter; any sharing comes
    // from how the providers hand out objects.
    AddHouseBasicInfoPresenter instance = new AddHouseBasicInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as the constructor parameters. Each writes one field, so
    // the order only decides which provider is resolved first.
    AddHouseBasicInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddHouseBasicInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddHouseBasicInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AddHouseBasicInfoPresenter_Factory create(Provider<AddHouseBasicInfoContract.Model> modelProvider,
      Provider<AddHouseBasicInfoContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddHouseBasicInfoPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  /**
   * Gives a presenter whose three injected fields are still null.
   */
  public static AddHouseBasicInfoPresenter newInstance(AddHouseBasicInfoContract.Model model, AddHouseBasicInfoContract.View rootView) {
    return new AddHouseBasicInfoPresenter(model, rootView);
  }
}
