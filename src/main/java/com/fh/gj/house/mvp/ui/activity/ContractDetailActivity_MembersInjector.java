/*
 * Gives a contract detail activity its presenter and Application through Dagger member injection.
 * The two providers are fixed at construction. injectMembers takes one value from each on every
 * call and hands it to the base-class injectors, the presenter before the application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ContractDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDetailActivity_MembersInjector implements MembersInjector<ContractDetailActivity> {
    private final Provider<ContractDetailPresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ContractDetailActivity_MembersInjector(
            Provider<ContractDetailPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {

        this.mPresenterProvider = mPresenterProvider;

        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ContractDetailActivity> create(
            Provider<ContractDetailPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ContractDetailActivity_MembersInjector(
                mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ContractDetailActivity instance) {
        // A value is fetched per call, so the provider's scope decides whether separate activity
        // instances share a presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

        BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());

    }
}
