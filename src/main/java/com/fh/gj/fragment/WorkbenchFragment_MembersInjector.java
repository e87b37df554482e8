/*
 * Fills a WorkbenchFragment's injected fields. The presenter is set through the base fragment's
 * injector and the Application through the common fragment's injector. Both values come from the
 * providers given to create or the constructor.
 */
package com.fh.gj.fragment;

import android.app.Application;

import com.fh.gj.mvp.presenter.WorkbenchPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<WorkbenchPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public WorkbenchFragment_MembersInjector(
      Provider<WorkbenchPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WorkbenchFragment> create(
      Provider<WorkbenchPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new WorkbenchFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    // Each injection calls get on the providers again, so whether the same presenter or
    // Application comes back depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance,  mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance,  applicationProvider.get());
  }
}
