/*
 * Fills a MyOverSubmitFragment's presenter with a MySubmitPresenter and its Application through
 * the base fragment injectors. The constructor and create store only the two Providers. Each
 * injectMembers call fetches one presenter and one Application and sets them in that order, so the
 * providers' scoping decides whether repeated injection reuses instances.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.MySubmitPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOverSubmitFragment_MembersInjector implements MembersInjector<MyOverSubmitFragment> {
  private final Provider<MySubmitPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MyOverSubmitFragment_MembersInjector(
      Provider<MySubmitPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A static factory that only wraps the constructor, so no provider is called until injection.
   */
  public static MembersInjector<MyOverSubmitFragment> create(
      Provider<MySubmitPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MyOverSubmitFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyOverSubmitFragment instance) {
    // The presenter is injected before the Application, and both go through static helpers of the
    // base fragment classes.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
