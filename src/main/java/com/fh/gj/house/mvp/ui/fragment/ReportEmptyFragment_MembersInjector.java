/*
 * Injects a ReportEmptyFragment's presenter and Application from two Dagger providers. The
 * constructor and create only keep the providers. Each injectMembers call asks both providers for
 * a value and passes them to the base-class injectors, presenter before Application, using the
 * same scheme as the customer report's injector.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportEmptyFragment_MembersInjector implements MembersInjector<ReportEmptyFragment> {
    private final Provider<ReportPresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ReportEmptyFragment_MembersInjector(
            Provider<ReportPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ReportEmptyFragment> create(
            Provider<ReportPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ReportEmptyFragment_MembersInjector(mPresenterProvider, applicationProvider);
    }

    /**
     * Both fields are declared in base fragment classes, so the base classes' static injector
     * helpers assign them. get is called on each provider at every injection.
     */
    @Override
    public void injectMembers(ReportEmptyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    }
}
