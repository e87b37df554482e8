/*
 * Injects a GatheringCheckFragment's presenter and Application. The constructor or the static
 * create stores two providers. injectMembers then draws one instance from each and passes it to
 * the helpers that assign the fields the fragment inherits from its two base classes. The
 * presenter field is set first, then the Application.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringCheckFragment_MembersInjector implements MembersInjector<GatheringCheckFragment> {
  private final Provider<GatheringCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GatheringCheckFragment_MembersInjector(Provider<GatheringCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GatheringCheckFragment> create(
      Provider<GatheringCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new GatheringCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GatheringCheckFragment instance) {
    // A provider may return a new or a shared object on each get(), depending on how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
