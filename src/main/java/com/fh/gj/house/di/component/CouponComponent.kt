/*
 * Dagger component that injects CouponActivity. Only the bindings AppComponent declares as
 * provision methods reach this graph beside CouponModule's.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CouponModule
import com.fh.gj.house.mvp.ui.activity.CouponActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CouponModule::class], dependencies = [AppComponent::class])
interface CouponComponent {
    fun inject(activity: CouponActivity)
}
