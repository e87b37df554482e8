/*
 * Dagger component that injects ContractHistoryActivity. Its generated builder takes the
 * AppComponent dependency and, where needed, a ContractHistoryModule instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ContractHistoryModule
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ContractHistoryModule::class], dependencies = [AppComponent::class])
interface ContractHistoryComponent {
    fun inject(activity: ContractHistoryActivity)
}
