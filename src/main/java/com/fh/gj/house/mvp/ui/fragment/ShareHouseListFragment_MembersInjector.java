/*
 * Supplies a share-house-list fragment's dependencies after it is built. injectMembers takes a
 * HouseListPresenter from one provider for the base fragment's presenter setter, then takes the
 * Application from another provider for the common base fragment's setter. Only the two providers
 * are stored, so a single injector can serve any number of fragments.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareHouseListFragment_MembersInjector implements MembersInjector<ShareHouseListFragment> {
  private final Provider<HouseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ShareHouseListFragment_MembersInjector(
      Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ShareHouseListFragment> create(
      Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory equivalent to the constructor.
    return new ShareHouseListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ShareHouseListFragment instance) {
    // Each injection calls get() again; whether two fragments receive the same presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
