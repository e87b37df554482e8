/*
 * Completes injection for a WorkOrderDetailActivity: injectMembers takes a
 * WorkOrderDetailPresenter from one provider and an Application from the other. It stores them via
 * the base-activity helpers, presenter before application. create builds the injector exactly as
 * the constructor does. Both providers are held as final fields and queried only during
 * injectMembers, so building the injector does no lookup work of its own.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.workOrder.WorkOrderDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailActivity_MembersInjector implements MembersInjector<WorkOrderDetailActivity> {
  private final Provider<WorkOrderDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public WorkOrderDetailActivity_MembersInjector(Provider<WorkOrderDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WorkOrderDetailActivity> create(
      Provider<WorkOrderDetailPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new WorkOrderDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);}

  @Override
  public void injectMembers(WorkOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
