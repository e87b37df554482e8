/*
 * Supplies the asset-check-detail activity with its presenter and application from two Dagger
 * providers. The injector keeps the providers in final fields. injectMembers reads both on each
 * call and passes field assignment to the base-activity and base-common-activity injector helpers,
 * presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetCheckDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCheckDetailActivity_MembersInjector implements MembersInjector<AssetCheckDetailActivity> {
  private final Provider<AssetCheckDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetCheckDetailActivity_MembersInjector(Provider<AssetCheckDetailPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gives the same result as calling the constructor, returned under the MembersInjector interface
   * type.
   */
  public static MembersInjector<AssetCheckDetailActivity> create(Provider<AssetCheckDetailPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AssetCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AssetCheckDetailActivity instance) {
    // If the presenter provider throws, the application line below never runs, so that field is
    // left unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
