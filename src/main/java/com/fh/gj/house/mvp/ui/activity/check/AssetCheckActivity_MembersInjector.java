/*
 * Fills an AssetCheckActivity's presenter field and Application field from two Providers. The
 * presenter goes into the field declared by the base activity and the Application into the field
 * declared by BaseCommonActivity, each through that class's own injector helper. create is a
 * static factory that does the same as the constructor.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCheckActivity_MembersInjector implements MembersInjector<AssetCheckActivity> {
  private final Provider<AssetCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetCheckActivity_MembersInjector(Provider<AssetCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AssetCheckActivity> create(
      Provider<AssetCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AssetCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AssetCheckActivity instance) {
    // Calls get() on each injectMembers call, so whether the activity gets a shared or a new
    // presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
