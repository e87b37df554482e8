/*
 * Dagger component that supplies AddRenterActivity's injected fields from AddRenterModule, falling
 * back to AppComponent for types that module does not provide.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AddRenterModule
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AddRenterModule::class], dependencies = [AppComponent::class])
interface AddRenterComponent {
    fun inject(activity: AddRenterActivity)
}
