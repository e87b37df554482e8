/*
 * Creates AddCohabitantPresenter instances in two stages. get() resolves the model and view
 * providers for the constructor. It then resolves the app manager, application and error handler
 * providers and writes those values into the new object through the matching members-injector
 * setters. create builds the factory from five providers, and newInstance runs only the
 * constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.AddCohabitantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCohabitantPresenter_Factory implements Factory<AddCohabitantPresenter> {
  private final Provider<AddCohabitantContract.Model> modelProvider;

  private final Provider<AddCohabitantContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddCohabitantPresenter_Factory(Provider<AddCohabitantContract.Model> modelProvider,
      Provider<AddCohabitantContract.View> rootViewProvider,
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
  public AddCohabitantPresenter get() {
    // Constructor injection comes first and the fields are written afterwards, so anything the
    // constructor does cannot rely on mAppManager, mApplication or mErrorHandler.
    AddCohabitantPresenter instance = new AddCohabitantPresenter(modelProvider.get(), rootViewProvider.get());
    AddCohabitantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddCohabitantPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each provider is asked once per get(). Two calls build two presenters that share
    // dependencies only when the providers return the same objects.
    AddCohabitantPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AddCohabitantPresenter_Factory create(Provider<AddCohabitantContract.Model> modelProvider,
      Provider<AddCohabitantContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddCohabitantPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves the three injected fields unset; a caller must fill them, for example through
   * AddCohabitantPresenter_MembersInjector, before they are read.
   */
  public static AddCohabitantPresenter newInstance(AddCohabitantContract.Model model, AddCohabitantContract.View rootView) {
    return new AddCohabitantPresenter(model, rootView);
  }
}
