/*
 * Dagger component that injects three lock-password activities from one LockPasswordListModule
 * graph. Each activity usually builds its own instance, so ActivityScope objects are shared only
 * if one instance is passed between them.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.LockPasswordListModule
import com.fh.gj.house.mvp.ui.activity.device.AddPasswordActivity
import com.fh.gj.house.mvp.ui.activity.device.DeletePasswordListActivity
import com.fh.gj.house.mvp.ui.activity.device.LockPasswordListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LockPasswordListModule::class], dependencies = [AppComponent::class])
interface LockPasswordListComponent {
    /**
     * Each overload is picked by its parameter type; all three use the same module bindings.
     */
    fun inject(activity: LockPasswordListActivity)
    fun inject(activity: AddPasswordActivity)
    fun inject(activity: DeletePasswordListActivity)

}
