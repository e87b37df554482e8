/*
 * Injects a GatheringCheckDetailActivity with the Application and a GatheringCheckPresenter, the
 * presenter type the GatheringCheckActivity injector also takes. The constructor and the static
 * create factory only store the two providers. injectMembers reads each provider at call time and
 * passes the presenter to the base-activity helper before passing the Application to the
 * common-activity helper.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringCheckDetailActivity_MembersInjector implements MembersInjector<GatheringCheckDetailActivity> {
  private final Provider<GatheringCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GatheringCheckDetailActivity_MembersInjector(
      Provider<GatheringCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GatheringCheckDetailActivity> create(
      Provider<GatheringCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new GatheringCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GatheringCheckDetailActivity instance) {
    // get() is called on each injection, so nothing is cached between activity instances here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
