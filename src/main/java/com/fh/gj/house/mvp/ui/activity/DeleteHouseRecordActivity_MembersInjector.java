/*
 * Supplies a DeleteHouseRecordActivity with its presenter and Application through Dagger. The two
 * providers are fixed at construction. Each injectMembers call takes one value from each provider
 * and passes them, presenter first, to the base-class injector helpers, so this class sets no
 * field itself.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DeleteHouseRecordActivity_MembersInjector implements MembersInjector<DeleteHouseRecordActivity> {
  /**
   * Queried once per injection. Whether repeated injections share one presenter depends on how the
   * provider is scoped.
   */
  private final Provider<DeleteHouseRecordPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DeleteHouseRecordActivity_MembersInjector(Provider<DeleteHouseRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DeleteHouseRecordActivity> create(Provider<DeleteHouseRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new DeleteHouseRecordActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeleteHouseRecordActivity instance) {
    // The base-class helpers assign the values, so the activity must be a subclass of those bases
    // for this call to compile.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
