/*
 * Dagger component that injects AddCohabitantActivity using AddLiveWithPeopleInfoModule and the
 * bindings AppComponent exposes. Any ActivityScope binding is created once for each built
 * component instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AddLiveWithPeopleInfoModule
import com.fh.gj.house.mvp.ui.activity.AddCohabitantActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AddLiveWithPeopleInfoModule::class], dependencies = [AppComponent::class])
interface AddLiveWithPeopleInfoComponent {
    fun inject(activity: AddCohabitantActivity)
}
