/*
 * Fills the presenter and Application fields of DetailRecordFragment from two Dagger providers.
 * injectMembers asks each provider once per call and hands the value to the base fragment helpers
 * that assign the field. A provider without a scope therefore gives each injected fragment its own
 * presenter.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailRecordFragment_MembersInjector implements MembersInjector<DetailRecordFragment> {
  /**
   * Supplies the presenter that is stored in the base fragment's presenter field.
   */
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DetailRecordFragment_MembersInjector(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DetailRecordFragment> create(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new DetailRecordFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DetailRecordFragment instance) {
    // The presenter is assigned before the Application field; each get() happens at injection
    // time, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
