/*
 * Dagger members injector for a submission list fragment, using the same MySubmitPresenter type as
 * the submission activity. The component obtains it through create() and calls injectMembers() on
 * each fragment. Both providers are asked again on every call, so whether fragments share one
 * presenter depends on scoping.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.MySubmitPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MyUnderwaySubmitFragment's injected members: the presenter through the base fragment's setter and the
 * Application through the common base's setter.
 */
public final class MyUnderwaySubmitFragment_MembersInjector implements MembersInjector<MyUnderwaySubmitFragment> {
  private final Provider<MySubmitPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MyUnderwaySubmitFragment_MembersInjector(Provider<MySubmitPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyUnderwaySubmitFragment> create(
      Provider<MySubmitPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MyUnderwaySubmitFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyUnderwaySubmitFragment instance) {
    // Presenter first, then Application, each through the static setters of the fragment base
    // classes rather than the activity ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
