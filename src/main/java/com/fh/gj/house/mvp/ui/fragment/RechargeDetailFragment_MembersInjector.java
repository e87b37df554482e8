/*
 * Fills a RechargeDetailFragment's presenter and Application fields from two providers, reading
 * each provider again on every injectMembers call and delegating each field to its base-class
 * injector.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.DepositListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeDetailFragment_MembersInjector implements MembersInjector<RechargeDetailFragment> {
  private final Provider<DepositListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RechargeDetailFragment_MembersInjector(
      Provider<DepositListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<RechargeDetailFragment> create(
      Provider<DepositListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new RechargeDetailFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RechargeDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
