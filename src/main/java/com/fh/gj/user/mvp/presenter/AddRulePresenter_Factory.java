/*
 * Creates AddRulePresenter objects for Dagger. Five providers are stored at construction. get()
 * resolves the model and view for the constructor, then resolves the error handler, Application
 * and AppManager and writes them through AddRulePresenter_MembersInjector. create() wraps the
 * constructor. newInstance() builds the presenter from given arguments and leaves field injection
 * to the caller.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.AddRuleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRulePresenter_Factory implements Factory<AddRulePresenter> {
  private final Provider<AddRuleContract.Model> modelProvider;

  private final Provider<AddRuleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Simply records the providers; resolving them is deferred until get() so each presenter
   * receives values fetched at that time.
   */
  public AddRulePresenter_Factory(Provider<AddRuleContract.Model> modelProvider,
      Provider<AddRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddRulePresenter get() {
    // The model provider is called first, then the view provider, following Java's left-to-right
    // argument evaluation. A new presenter is created on every call.
    AddRulePresenter instance = new AddRulePresenter(modelProvider.get(), rootViewProvider.get());
    // Because these run after the constructor, the constructor itself cannot read the error
    // handler, Application or AppManager set here.
    AddRulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddRulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddRulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddRulePresenter_Factory create(Provider<AddRuleContract.Model> modelProvider,
      Provider<AddRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; the three injected fields are not set, so the presenter is incomplete until
   * something such as AddRulePresenter_MembersInjector fills them.
   */
  public static AddRulePresenter newInstance(AddRuleContract.Model model,
      AddRuleContract.View rootView) {
    return new AddRulePresenter(model, rootView);
  }
}
