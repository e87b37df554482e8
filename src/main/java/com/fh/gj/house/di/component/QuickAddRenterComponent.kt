/*
 * Activity-scoped Dagger graph joining QuickAddRenterModule and AppComponent's bindings, whose
 * single inject method fills QuickAddRenterActivity's @Inject fields.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.QuickAddRenterModule
import com.fh.gj.house.mvp.ui.activity.QuickAddRenterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [QuickAddRenterModule::class], dependencies = [AppComponent::class])
interface QuickAddRenterComponent {
    fun inject(activity: QuickAddRenterActivity)
}
