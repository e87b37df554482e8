/*
 * Dagger component that fills ContractDetailActivity's injected fields from ContractDetailModule,
 * falling back to AppComponent's provision methods for shared types.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ContractDetailModule
import com.fh.gj.house.mvp.ui.activity.ContractDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ContractDetailModule::class], dependencies = [AppComponent::class])
interface ContractDetailComponent {
    fun inject(activity: ContractDetailActivity)
}
