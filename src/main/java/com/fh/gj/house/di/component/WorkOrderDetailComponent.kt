/*
 * Activity-scoped Dagger graph for the workOrder-package WorkOrderDetailActivity, combining
 * WorkOrderDetailModule with the bindings AppComponent exposes.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.WorkOrderDetailModule
import com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [WorkOrderDetailModule::class], dependencies = [AppComponent::class])
interface WorkOrderDetailComponent {
    fun inject(activity: WorkOrderDetailActivity)
}
