/*
 * Fills an activity instance with its presenter and its Application through Dagger member
 * injection. create or the constructor stores two providers. injectMembers asks each provider for
 * a value at injection time and passes it to the base-class injectors, the presenter first and
 * then the application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ContractCreatedSucceedPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractCreatedSucceedActivity_MembersInjector implements MembersInjector<ContractCreatedSucceedActivity> {
    private final Provider<ContractCreatedSucceedPresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ContractCreatedSucceedActivity_MembersInjector(
            Provider<ContractCreatedSucceedPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {

        this.mPresenterProvider = mPresenterProvider;

        this.applicationProvider = applicationProvider;
    }

    /**
     * Factory used in place of the constructor; it has the same two providers and returns the same
     * result.
     */
    public static MembersInjector<ContractCreatedSucceedActivity> create(
            Provider<ContractCreatedSucceedPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ContractCreatedSucceedActivity_MembersInjector(
                mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ContractCreatedSucceedActivity instance) {
        // Provider.get runs on every injection, so whether instances share a presenter depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

        BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());

    }
}
