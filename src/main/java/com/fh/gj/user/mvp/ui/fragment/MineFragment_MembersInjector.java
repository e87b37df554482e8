/*
 * Supplies a MineFragment's injected members. The static create method wraps a presenter provider
 * and an application provider. injectMembers then pulls one value from each and hands them to the
 * base-class injectors, the presenter first and the Application second.
 */
package com.fh.gj.user.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.fh.gj.user.mvp.presenter.MinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each call to injectMembers calls get() on both providers again, so the provider's own
    // scoping decides whether the fragment gets a shared or a fresh presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
