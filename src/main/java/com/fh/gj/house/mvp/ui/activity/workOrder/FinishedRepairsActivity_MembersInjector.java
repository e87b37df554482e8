/*
 * Fills a FinishedRepairsActivity's injected members: injectMembers asks the presenter provider
 * and the application provider for one value each. It passes them to the base-class helpers that
 * set the presenter and application fields. The static create method builds the same injector as
 * the constructor. The providers are stored as given and are not called until injectMembers runs,
 * so each injection gets whatever the providers return at that moment.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.workOrder.FinishedRepairsPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishedRepairsActivity_MembersInjector implements MembersInjector<FinishedRepairsActivity> {
  private final Provider<FinishedRepairsPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public FinishedRepairsActivity_MembersInjector(Provider<FinishedRepairsPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FinishedRepairsActivity> create(
      Provider<FinishedRepairsPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new FinishedRepairsActivity_MembersInjector(mPresenterProvider, applicationProvider);}

  @Override
  public void injectMembers(FinishedRepairsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
