/*
 * Supplies LandlordLeasePresenter objects from three providers. get asks the model and view
 * providers for the constructor arguments, then sets the only injected field, the error handler,
 * through LandlordLeasePresenter_MembersInjector. Every get call builds a new presenter. create
 * wraps the constructor, and newInstance constructs without injection.
 */
package com.fh.gj.lease.mvp.presenter;

import com.fh.gj.lease.mvp.contract.LandlordLeaseContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LandlordLeasePresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class LandlordLeasePresenter_Factory implements Factory<LandlordLeasePresenter> {
  private final Provider<LandlordLeaseContract.Model> modelProvider;

  private final Provider<LandlordLeaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LandlordLeasePresenter_Factory(
      Provider<LandlordLeaseContract.Model> modelProvider,
      Provider<LandlordLeaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LandlordLeasePresenter get() {
    LandlordLeasePresenter instance = new LandlordLeasePresenter(modelProvider.get(), rootViewProvider.get());
    // This is the only field set after construction. If the presenter gains another injected
    // field, both this method and the members injector must set it.
    LandlordLeasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LandlordLeasePresenter_Factory create(
      Provider<LandlordLeaseContract.Model> modelProvider,
      Provider<LandlordLeaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LandlordLeasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The returned presenter has no error handler until injectMErrorHandler or injectMembers runs on
   * it.
   */
  public static LandlordLeasePresenter newInstance(LandlordLeaseContract.Model model, LandlordLeaseContract.View rootView) {
    return new LandlordLeasePresenter(model, rootView);
  }
}
