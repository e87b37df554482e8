/*
 * Gives the graph the CouponContract.View passed to the constructor and CouponModel as
 * CouponContract.Model, each scoped per activity component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CouponContract
import com.fh.gj.house.mvp.model.CouponModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CouponModule(private val view: CouponContract.View) {
    @ActivityScope
    @Provides
    fun provideCouponView(): CouponContract.View = view

    @ActivityScope
    @Provides
    fun provideCouponModel(model: CouponModel): CouponContract.Model = model
}
