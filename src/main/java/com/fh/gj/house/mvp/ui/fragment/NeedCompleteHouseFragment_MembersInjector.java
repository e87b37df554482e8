/*
 * Supplies a presenter and the Application to a NeedCompleteHouseFragment. injectMembers takes one
 * value from each provider and writes it through the base-class injectors, the presenter through
 * BaseFragment_MembersInjector and the application through BaseCommonFragment_MembersInjector.
 * create is a static factory equivalent to the constructor.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedCompleteHouseFragment_MembersInjector implements MembersInjector<NeedCompleteHouseFragment> {
  private final Provider<HouseGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public NeedCompleteHouseFragment_MembersInjector(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NeedCompleteHouseFragment> create(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new NeedCompleteHouseFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(NeedCompleteHouseFragment instance) {
    // The providers are queried on every call. Whether the same presenter instance comes back
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
