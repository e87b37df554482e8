/*
 * Injects a presenter and the Application into a contract history activity using Dagger member
 * injection. The constructor or create stores the two providers. injectMembers reads one value
 * from each on every call and passes them to the base-activity and base-common-activity injectors,
 * in that order.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ContractHistoryPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractHistoryActivity_MembersInjector implements MembersInjector<ContractHistoryActivity> {
    private final Provider<ContractHistoryPresenter> mPresenterProvider;

    private final Provider<Application> applicationProvider;

    public ContractHistoryActivity_MembersInjector(
            Provider<ContractHistoryPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {

        this.mPresenterProvider = mPresenterProvider;

        this.applicationProvider = applicationProvider;
    }

    /**
     * Static factory with the same inputs as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<ContractHistoryActivity> create(
            Provider<ContractHistoryPresenter> mPresenterProvider,
            Provider<Application> applicationProvider) {
        return new ContractHistoryActivity_MembersInjector(
                mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ContractHistoryActivity instance) {
        // Calls get on every injection, so repeated injections see whatever the provider's scope
        // yields, fresh or shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

        BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());

    }
}
