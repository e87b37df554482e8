/*
 * Builds SearchCommunityPresenter objects for Dagger. Each get() call runs the constructor with
 * the model and view from their providers, then sets the error handler, application and app
 * manager, in that order, through SearchCommunityPresenter_MembersInjector's static setters. Each
 * provider is read once per get(), and every call returns a new presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCommunityPresenter_Factory implements Factory<SearchCommunityPresenter> {
  private final Provider<SearchCommunityContract.Model> modelProvider;

  private final Provider<SearchCommunityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchCommunityPresenter_Factory(
      Provider<SearchCommunityContract.Model> modelProvider,
      Provider<SearchCommunityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Field injection must come after construction because the fields are not constructor
   * parameters; until these three setters run, the presenter's error handler is null.
   */
  @Override
  public SearchCommunityPresenter get() {
    SearchCommunityPresenter instance = new SearchCommunityPresenter(modelProvider.get(), rootViewProvider.get());
    SearchCommunityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchCommunityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchCommunityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does exactly what the constructor does.
   */
  public static SearchCommunityPresenter_Factory create(
      Provider<SearchCommunityContract.Model> modelProvider,
      Provider<SearchCommunityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchCommunityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; the caller must inject the three fields before using any request method.
   */
  public static SearchCommunityPresenter newInstance(SearchCommunityContract.Model model, SearchCommunityContract.View rootView) {
    return new SearchCommunityPresenter(model, rootView);
  }
}
