/*
 * Gives Dagger the bill-check View and Model as contract types, scoped so that one instance of
 * each lives per activity component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.BillCheckContract
import com.fh.gj.lease.mvp.model.check.BillCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BillCheckModule时,将BillCheckContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class BillCheckModule(private val view: BillCheckContract.View) {
    /**
     * The explicit return type declares this binding as the contract View interface, not as the
     * implementing class.
     */
    @ActivityScope
    @Provides
    fun provideBillCheckView(): BillCheckContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideBillCheckModel(model: BillCheckModel):BillCheckContract.Model = model


}
