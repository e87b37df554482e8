/*
 * Lets Dagger hand out the gathering-check View and Model as contract interfaces, with one scoped
 * instance per activity component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.GatheringCheckContract
import com.fh.gj.lease.mvp.model.check.GatheringCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建GatheringCheckModule时,将GatheringCheckContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class GatheringCheckModule(private val view: GatheringCheckContract.View) {

    @ActivityScope
    @Provides
    fun provideGatheringCheckView() = view

    /**
     * The concrete model comes from the check subpackage, and Dagger injects it so it can be
     * returned unchanged as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideGatheringCheckModel(model: GatheringCheckModel):GatheringCheckContract.Model = model
}
