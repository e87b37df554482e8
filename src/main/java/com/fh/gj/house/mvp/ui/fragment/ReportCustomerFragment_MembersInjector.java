/*
 * Injects a ReportCustomerFragment's presenter and Application from two Dagger providers. create
 * and the constructor only store the providers. On every injectMembers call, get is called on each
 * provider and the results go to the base-class injectors: the presenter first, then the
 * Application.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCustomerFragment_MembersInjector implements MembersInjector<ReportCustomerFragment> {
    private final Provider<ReportPresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ReportCustomerFragment_MembersInjector(
            Provider<ReportPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ReportCustomerFragment> create(
            Provider<ReportPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ReportCustomerFragment_MembersInjector(mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ReportCustomerFragment instance) {
        // Both fields are declared in base fragment classes, so the base classes' own static
        // injector helpers assign them.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    }
}
