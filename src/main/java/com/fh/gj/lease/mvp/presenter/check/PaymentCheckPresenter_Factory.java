/*
 * Creates a PaymentCheckPresenter from five providers on each get() call. The constructor receives
 * the model and view. After it returns, the error handler, application and app manager are pulled
 * in that order and stored through PaymentCheckPresenter_MembersInjector's static setters. No
 * instance is kept, so each call builds a fresh presenter and sharing depends on the providers
 * alone. create() wraps the constructor, and newInstance() builds without field injection.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.PaymentCheckContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PaymentCheckPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class PaymentCheckPresenter_Factory implements Factory<PaymentCheckPresenter> {
  private final Provider<PaymentCheckContract.Model> modelProvider;

  private final Provider<PaymentCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PaymentCheckPresenter_Factory(
      Provider<PaymentCheckContract.Model> modelProvider,
      Provider<PaymentCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PaymentCheckPresenter get() {
    // The setters below write into this object, so it has to be constructed first; its three
    // injected fields stay unset until they run.
    PaymentCheckPresenter instance = new PaymentCheckPresenter(modelProvider.get(), rootViewProvider.get());
    PaymentCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PaymentCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PaymentCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PaymentCheckPresenter_Factory create(
      Provider<PaymentCheckContract.Model> modelProvider,
      Provider<PaymentCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are forwarded in constructor order; nothing else is stored.
    return new PaymentCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so the error handler, application and app manager remain unset
   * until the caller fills them, for example with PaymentCheckPresenter_MembersInjector.
   */
  public static PaymentCheckPresenter newInstance(PaymentCheckContract.Model model, PaymentCheckContract.View rootView) {
    return new PaymentCheckPresenter(model, rootView);
  }
}
