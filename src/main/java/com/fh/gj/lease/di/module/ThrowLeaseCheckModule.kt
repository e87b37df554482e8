/*
 * Wires the ThrowLeaseCheck contract's View and Model into Dagger, and each is held once per
 * activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
import com.fh.gj.lease.mvp.model.check.ThrowLeaseCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ThrowLeaseCheckModule时,将ThrowLeaseCheckContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class ThrowLeaseCheckModule(private val view: ThrowLeaseCheckContract.View) {
    @ActivityScope
    @Provides
    fun provideThrowLeaseCheckView() = view

    /**
     * The concrete model lives in the check subpackage, and Dagger injects it so this method can
     * return it as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideThrowLeaseCheckModel(model: ThrowLeaseCheckModel):ThrowLeaseCheckContract.Model = model
}
