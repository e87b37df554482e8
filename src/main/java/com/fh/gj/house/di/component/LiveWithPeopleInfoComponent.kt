/*
 * Dagger component that injects CohabitantListActivity, using LiveWithPeopleInfoModule and
 * whatever AppComponent exposes through provision methods.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.LiveWithPeopleInfoModule
import com.fh.gj.house.mvp.ui.activity.CohabitantListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LiveWithPeopleInfoModule::class], dependencies = [AppComponent::class])
interface LiveWithPeopleInfoComponent {
    fun inject(activity: CohabitantListActivity)
}
