/*
 * Dagger component that injects GeneralizeEntryActivity and GeneralizeMenuFragment from one
 * GeneralizeEntryModule graph. Passing one built instance to both lets them share its
 * ActivityScope objects.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.GeneralizeEntryModule
import com.fh.gj.house.mvp.ui.activity.GeneralizeEntryActivity
import com.fh.gj.house.mvp.ui.fragment.GeneralizeMenuFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [GeneralizeEntryModule::class], dependencies = [AppComponent::class])
interface GeneralizeEntryComponent {
    fun inject(activity: GeneralizeEntryActivity)
    fun inject(fragment: GeneralizeMenuFragment)

}
