/*
 * Fragment-scoped Dagger graph joining TenantInfoModule with AppComponent; its single inject call
 * fills TenantInfoFragment's @Inject fields.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.TenantInfoModule
import com.fh.gj.house.mvp.ui.fragment.TenantInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [TenantInfoModule::class], dependencies = [AppComponent::class])
interface TenantInfoComponent {
    fun inject(fragment: TenantInfoFragment)
}
