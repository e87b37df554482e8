/*
 * Fills a LandlordBillListFragment's presenter with a LandlordBillListPresenter and its
 * Application, using the shared base fragment injectors. The constructor and create only keep the
 * Providers. Each injectMembers call fetches one value from each provider and passes them on,
 * presenter first, so repeated injection may hand out different instances if the providers are
 * unscoped.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LandlordBillListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordBillListFragment_MembersInjector implements MembersInjector<LandlordBillListFragment> {
  private final Provider<LandlordBillListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordBillListFragment_MembersInjector(
      Provider<LandlordBillListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LandlordBillListFragment> create(
      Provider<LandlordBillListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // A static factory that just wraps the constructor, so callers can hold it as a plain
    // MembersInjector.
    return new LandlordBillListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordBillListFragment instance) {
    // The presenter goes through the base fragment helper and the Application through the common
    // fragment helper, in that order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
