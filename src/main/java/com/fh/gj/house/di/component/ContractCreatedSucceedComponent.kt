/*
 * Dagger component that injects ContractCreatedSucceedActivity. Bindings come from
 * ContractCreatedSucceedModule and from what AppComponent exposes, and ActivityScope ones are
 * created once per instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ContractCreatedSucceedModule
import com.fh.gj.house.mvp.ui.activity.ContractCreatedSucceedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ContractCreatedSucceedModule::class], dependencies = [AppComponent::class])
interface ContractCreatedSucceedComponent {
    fun inject(activity: ContractCreatedSucceedActivity)
}
