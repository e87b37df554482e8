/*
 * Dagger component that injects AppealRecordActivity. Bindings from AppealRecordModule marked
 * ActivityScope are shared only within one instance of this component.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AppealRecordModule
import com.fh.gj.house.mvp.ui.activity.AppealRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AppealRecordModule::class], dependencies = [AppComponent::class])
interface AppealRecordComponent {
    fun inject(activity: AppealRecordActivity)
}
