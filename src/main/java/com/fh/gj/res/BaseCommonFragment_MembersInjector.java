/*
 * Members injector for BaseCommonFragment that holds one Provider for the presenter and one for
 * the Application and fills both into a fragment in injectMembers. The presenter is set through
 * BaseFragment's own injector, and injectApplication writes the protected application field
 * directly, which works because this class lives in the same package as the fragment.
 */
package com.fh.gj.res;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommonFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseCommonFragment<P>> {
    private final Provider<P> mPresenterProvider;
    private final Provider<android.app.Application> applicationProvider;

    public BaseCommonFragment_MembersInjector(Provider<P> mPresenterProvider,
                                              Provider<android.app.Application> applicationProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseCommonFragment<P>> create(Provider<P> mPresenterProvider,
                                                                                       Provider<android.app.Application> applicationProvider) {
        return new BaseCommonFragment_MembersInjector<P>(mPresenterProvider, applicationProvider);
    }

    @Override
    public void injectMembers(BaseCommonFragment<P> instance) {
        // Providers are queried on every call, so each injected fragment gets whatever instance
        // its provider returns at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static <P extends IPresenter> void injectApplication(BaseCommonFragment<P> instance, Application application) {
        instance.application = application;
    }
}
