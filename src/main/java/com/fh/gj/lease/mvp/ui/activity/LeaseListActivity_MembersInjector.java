/*
 * Holds two providers, and on each injectMembers call pulls one value from each and passes it on,
 * presenter first and Application second. The fields written belong to the base classes, so this
 * class has no setters of its own. create() is the static way to build it from the same two
 * providers.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LeaseListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a LeaseListActivity's injected members: the presenter through the base activity's setter and the
 * Application through the common base's setter.
 */
public final class LeaseListActivity_MembersInjector implements MembersInjector<LeaseListActivity> {
  private final Provider<LeaseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LeaseListActivity_MembersInjector(Provider<LeaseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LeaseListActivity> create(
      Provider<LeaseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new LeaseListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LeaseListActivity instance) {
    // The presenter comes from mPresenterProvider at this moment; whether it is the same object
    // each time depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
