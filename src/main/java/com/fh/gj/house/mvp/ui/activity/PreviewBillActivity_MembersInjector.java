/*
 * Provides member injection for PreviewBillActivity. The injector stores a presenter provider and
 * an Application provider. Each time injectMembers runs, it asks each provider for a value and
 * sets it through the static injectors of BaseActivity and BaseCommonActivity, whose fields hold
 * them.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PreviewBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewBillActivity_MembersInjector
    implements MembersInjector<PreviewBillActivity> {
  private final Provider<PreviewBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor does no work beyond storing references, so injectors can be built before any
   * presenter is needed.
   */
  public PreviewBillActivity_MembersInjector(
      Provider<PreviewBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PreviewBillActivity> create(
      Provider<PreviewBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new PreviewBillActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PreviewBillActivity instance) {
    // get() is called per injection, so the provider's scope decides whether separate
    // PreviewBillActivity instances share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
