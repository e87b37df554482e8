/*
 * Supplies BoardSetPresenter objects. get() constructs one from a model and a view taken from
 * providers, then writes its error handler, Application and AppManager fields through
 * BoardSetPresenter_MembersInjector. The factory keeps no presenter, so repeated get() calls give
 * distinct objects.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.BoardSetContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoardSetPresenter_Factory implements Factory<BoardSetPresenter> {
  private final Provider<BoardSetContract.Model> modelProvider;

  private final Provider<BoardSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BoardSetPresenter_Factory(Provider<BoardSetContract.Model> modelProvider,
      Provider<BoardSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BoardSetPresenter get() {
    // The constructor takes only the model and the view. The three fields set below are still
    // unset while it runs, so the constructor must not depend on them.
    BoardSetPresenter instance = new BoardSetPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the three providers is asked once per get() call. Each setter assigns one field and
    // reads none.
    BoardSetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BoardSetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BoardSetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without reading any of them; values are requested only inside get().
   */
  public static BoardSetPresenter_Factory create(Provider<BoardSetContract.Model> modelProvider,
      Provider<BoardSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BoardSetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter lacks its error handler, Application and
   * AppManager until a caller assigns them.
   */
  public static BoardSetPresenter newInstance(BoardSetContract.Model model,
      BoardSetContract.View rootView) {
    return new BoardSetPresenter(model, rootView);
  }
}
