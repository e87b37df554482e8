/*
 * Injects an AssetCheckFragment by taking a presenter and the Application from its two providers
 * and passing each one to the matching base-class injection helper. create is a static factory
 * equivalent to the constructor. Each injectMembers call calls get() on both providers again, so
 * whether a new presenter is made each time depends on the provider's scope.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AssetCheckFragment_MembersInjector implements MembersInjector<AssetCheckFragment> {
  private final Provider<AssetCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetCheckFragment_MembersInjector(
      Provider<AssetCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AssetCheckFragment> create(
      Provider<AssetCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AssetCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AssetCheckFragment instance) {
    // The presenter goes in through the base fragment helper, and the Application goes in through
    // the common fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
