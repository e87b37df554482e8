/*
 * Supplies MySubmitPresenter objects from five providers. In get, the model and view are drawn and
 * passed to the constructor first. Only then are the error handler, Application and AppManager
 * drawn and assigned through MySubmitPresenter_MembersInjector, since those setters need an
 * instance to write to. Each get call returns a new presenter. newInstance constructs a presenter
 * and leaves its injected fields unset.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.MySubmitContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MySubmitPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class MySubmitPresenter_Factory implements Factory<MySubmitPresenter> {
  /**
   * Because the factory keeps providers, it can be made before any dependency exists, and it asks
   * for values only inside get.
   */
  private final Provider<MySubmitContract.Model> modelProvider;

  private final Provider<MySubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MySubmitPresenter_Factory(
      Provider<MySubmitContract.Model> modelProvider,
      Provider<MySubmitContract.View> rootViewProvider,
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
  public MySubmitPresenter get() {
    MySubmitPresenter instance = new MySubmitPresenter(modelProvider.get(), rootViewProvider.get());
    MySubmitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MySubmitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MySubmitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all five provider values are in place. A provider that throws makes get throw
    // before any presenter is returned.
    return instance;
  }

  public static MySubmitPresenter_Factory create(
      Provider<MySubmitContract.Model> modelProvider,
      Provider<MySubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MySubmitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Use this only with a later injectMembers call, since the three injected fields are not touched
   * here.
   */
  public static MySubmitPresenter newInstance(MySubmitContract.Model model, MySubmitContract.View rootView) {
    return new MySubmitPresenter(model, rootView);
  }
}
