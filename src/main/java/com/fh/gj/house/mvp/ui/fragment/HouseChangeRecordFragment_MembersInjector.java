/*
 * Fills the presenter and Application fields of HouseChangeRecordFragment from two Dagger
 * providers. Each injectMembers call reads both providers and hands the values to base fragment
 * helpers that set the fields. With an unscoped provider, each injected fragment receives its own
 * AssetDetailPresenter.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetDetailPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseChangeRecordFragment_MembersInjector implements MembersInjector<HouseChangeRecordFragment> {
  /**
   * Supplies the AssetDetailPresenter stored in the base fragment's presenter field.
   */
  private final Provider<AssetDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public HouseChangeRecordFragment_MembersInjector(
      Provider<AssetDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HouseChangeRecordFragment> create(
      Provider<AssetDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory equivalent to the constructor.
    return new HouseChangeRecordFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HouseChangeRecordFragment instance) {
    // The presenter is assigned first, then the Application field, both obtained at injection
    // time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
