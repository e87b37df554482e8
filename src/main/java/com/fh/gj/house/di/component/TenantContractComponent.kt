/*
 * Unlike most components here this graph uses FragmentScope, so any scoped binding in
 * TenantContractModule must carry FragmentScope too.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.TenantContractModule
import com.fh.gj.house.mvp.ui.fragment.TenantContractFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [TenantContractModule::class], dependencies = [AppComponent::class])
interface TenantContractComponent {
    fun inject(fragment: TenantContractFragment)
}
