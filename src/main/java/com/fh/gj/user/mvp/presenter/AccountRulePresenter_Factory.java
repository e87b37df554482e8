/*
 * Produces AccountRulePresenter instances for Dagger. It holds one provider for each constructor
 * argument and one for each injected field. get() builds the presenter from the model and view,
 * then sets the error handler, Application and AppManager through
 * AccountRulePresenter_MembersInjector's static methods, in that order. create() is a static alias
 * for the constructor. newInstance() builds a bare presenter without touching any provider.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.AccountRuleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRulePresenter_Factory implements Factory<AccountRulePresenter> {
  private final Provider<AccountRuleContract.Model> modelProvider;

  private final Provider<AccountRuleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps references only; no dependency is created or looked up while the factory is being built.
   */
  public AccountRulePresenter_Factory(Provider<AccountRuleContract.Model> modelProvider,
      Provider<AccountRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountRulePresenter get() {
    // Each call yields a distinct presenter object. Whether the model, view and other dependencies
    // are shared between presenters depends on what the providers return.
    AccountRulePresenter instance =
        new AccountRulePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the presenter's constructor runs while these three
    // fields are still unassigned by this factory.
    AccountRulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountRulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountRulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AccountRulePresenter_Factory create(
      Provider<AccountRuleContract.Model> modelProvider,
      Provider<AccountRuleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountRulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Useful when the caller already has the model and view. No field injection happens here, so the
   * three injected fields must be set separately before the presenter uses them.
   */
  public static AccountRulePresenter newInstance(AccountRuleContract.Model model,
      AccountRuleContract.View rootView) {
    return new AccountRulePresenter(model, rootView);
  }
}
