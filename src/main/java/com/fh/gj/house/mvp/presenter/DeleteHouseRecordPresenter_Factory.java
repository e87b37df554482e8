/*
 * Builds DeleteHouseRecordPresenter objects for Dagger by passing a model and a view from their
 * providers to the constructor. It then writes an error handler, the Application and the
 * AppManager into the new object through DeleteHouseRecordPresenter_MembersInjector. The providers
 * are kept for the factory's lifetime and asked again on each get(), so each call yields a new
 * presenter whose dependencies are only as shared as their providers make them. create is the
 * static way to obtain the factory; newInstance builds a presenter with no field injection.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteHouseRecordPresenter_Factory implements Factory<DeleteHouseRecordPresenter> {
  private final Provider<DeleteHouseRecordContract.Model> modelProvider;

  private final Provider<DeleteHouseRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeleteHouseRecordPresenter_Factory(Provider<DeleteHouseRecordContract.Model> modelProvider,
      Provider<DeleteHouseRecordContract.View> rootViewProvider,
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
  public DeleteHouseRecordPresenter get() {
    // Fields are assigned only after construction, in the order error handler, Application,
    // AppManager. Reordering these three lines changes nothing, because each setter writes a
    // separate field.
    DeleteHouseRecordPresenter instance = new DeleteHouseRecordPresenter(modelProvider.get(), rootViewProvider.get());
    DeleteHouseRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DeleteHouseRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DeleteHouseRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DeleteHouseRecordPresenter_Factory create(Provider<DeleteHouseRecordContract.Model> modelProvider,
      Provider<DeleteHouseRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DeleteHouseRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static DeleteHouseRecordPresenter newInstance(DeleteHouseRecordContract.Model model, DeleteHouseRecordContract.View rootView) {
    return new DeleteHouseRecordPresenter(model, rootView);
  }
}
