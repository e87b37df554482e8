/*
 * Members injector for BaseCommonActivity that holds one Provider for the presenter and one for
 * the Application and fills both into an activity in injectMembers. The presenter goes through
 * BaseActivity's own injector, while the application is written by injectApplication straight into
 * the package-private field, which this class can reach because it shares that package.
 */
package com.fh.gj.res;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommonActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseCommonActivity<P>> {
    private final Provider<P> mPresenterProvider;
    private final Provider<android.app.Application> applicationProvider;

    public BaseCommonActivity_MembersInjector(Provider<P> mPresenterProvider,
                                              Provider<android.app.Application> applicationProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseCommonActivity<P>> create(Provider<P> mPresenterProvider,
                                                                                       Provider<android.app.Application> applicationProvider) {
        return new BaseCommonActivity_MembersInjector<P>(mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(BaseCommonActivity<P> instance) {
        // Each call pulls fresh values from the providers, so whether activities share a presenter
        // depends only on the providers passed to create.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static <P extends IPresenter> void injectApplication(BaseCommonActivity<P> instance, Application application) {
        instance.application = application;
    }
}
