/*
 * Supplies a contract scan-file activity with its presenter and Application via Dagger member
 * injection. Two providers are captured at construction. On every injectMembers call, each
 * provider is asked for a value, which is set through the shared base-class injectors, the
 * presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ContractScanFilePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractScanFileActivity_MembersInjector implements MembersInjector<ContractScanFileActivity> {
    private final Provider<ContractScanFilePresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ContractScanFileActivity_MembersInjector(
            Provider<ContractScanFilePresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {

        this.mPresenterProvider = mPresenterProvider;

        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ContractScanFileActivity> create(
            Provider<ContractScanFilePresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ContractScanFileActivity_MembersInjector(
                mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ContractScanFileActivity instance) {
        // The presenter comes from get on each call, so its lifetime follows the provider's scope,
        // not this injector's.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

        BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());

    }
}
