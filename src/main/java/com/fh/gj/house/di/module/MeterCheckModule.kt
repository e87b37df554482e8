/*
 * Supplies the meter check view passed to the constructor, and a MeterCheckModel typed as the
 * contract model. Both are under @ActivityScope for reuse within one scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MeterCheckContract
import com.fh.gj.house.mvp.model.MeterCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MeterCheckModule(private val view: MeterCheckContract.View) {
    @ActivityScope
    @Provides
    fun provideMeterCheckView(): MeterCheckContract.View = view

    @ActivityScope
    @Provides
    fun provideMeterCheckModel(model: MeterCheckModel): MeterCheckContract.Model = model

}
