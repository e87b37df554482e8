/*
 * Dagger component that injects PageUserActivity using ContactListModule and AppComponent. The
 * component is named after its module, not after the activity it serves.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ContactListModule
import com.fh.gj.house.mvp.ui.activity.PageUserActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ContactListModule::class], dependencies = [AppComponent::class])
interface ContactListComponent {
    fun inject(activity: PageUserActivity)
}
