/*
 * Dagger component that injects ContractScanFileActivity from ContractScanFileModule and
 * AppComponent. ActivityScope objects are not shared across separately built instances.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ContractScanFileModule
import com.fh.gj.house.mvp.ui.activity.ContractScanFileActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ContractScanFileModule::class], dependencies = [AppComponent::class])
interface ContractScanFileComponent {
    fun inject(activity: ContractScanFileActivity)
}
