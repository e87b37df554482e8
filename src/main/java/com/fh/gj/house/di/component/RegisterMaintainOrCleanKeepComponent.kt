/*
 * Dagger graph for the workOrder-package RegisterMaintainOrCleanKeepActivity, built from
 * RegisterMaintainOrCleanKeepModule plus AppComponent, with bindings cached once per component
 * under ActivityScope.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.RegisterMaintainOrCleanKeepModule
import com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [RegisterMaintainOrCleanKeepModule::class], dependencies = [AppComponent::class])
interface RegisterMaintainOrCleanKeepComponent {
    fun inject(activity: RegisterMaintainOrCleanKeepActivity)
}
