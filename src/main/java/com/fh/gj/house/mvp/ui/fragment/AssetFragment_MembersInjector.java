/*
 * Injects an AssetFragment by taking an AssetPresenter and the Application from its two providers
 * and handing each one to the base-class injection helper that sets it. create is a static factory
 * equivalent to the constructor. Both providers are asked again on every injectMembers call, so
 * the provider's scope decides whether the instances are shared.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AssetFragment_MembersInjector implements MembersInjector<AssetFragment> {
  private final Provider<AssetPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetFragment_MembersInjector(
      Provider<AssetPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AssetFragment> create(
      Provider<AssetPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AssetFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AssetFragment instance) {
    // The presenter is injected through the base fragment helper, and the Application through the
    // common fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
