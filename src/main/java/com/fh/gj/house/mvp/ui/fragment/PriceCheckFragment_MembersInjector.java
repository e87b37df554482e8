/*
 * Fills a price check fragment's presenter and Application fields from two providers. The
 * constructor and create only store the providers. Each injectMembers call asks both providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PriceCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckFragment_MembersInjector
    implements MembersInjector<PriceCheckFragment> {
  private final Provider<PriceCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PriceCheckFragment_MembersInjector(
      Provider<PriceCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PriceCheckFragment> create(
      Provider<PriceCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PriceCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PriceCheckFragment instance) {
    // The presenter goes in through the base fragment injector first, then the Application through
    // the common fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
