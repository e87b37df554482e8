/*
 * Supplies a share-house-info fragment's dependencies after it is built. injectMembers takes a
 * SharePosterActivityPresenter from one provider and passes it to the base fragment's presenter
 * setter. It then takes the Application from a second provider and passes it to the common base
 * fragment's setter. The injector keeps no per-fragment state, so one instance can inject many
 * fragments.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareHouseInfoFragment_MembersInjector implements MembersInjector<ShareHouseInfoFragment> {
  private final Provider<SharePosterActivityPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ShareHouseInfoFragment_MembersInjector(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ShareHouseInfoFragment> create(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory with the same effect as calling the constructor.
    return new ShareHouseInfoFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ShareHouseInfoFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // presenter; the presenter is set before the application.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
