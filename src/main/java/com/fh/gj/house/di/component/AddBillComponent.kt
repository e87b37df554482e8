/*
 * Dagger component that fills the injected members of AddBillActivity from AddBillModule and from
 * whatever AppComponent exposes through its provision methods.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AddBillModule
import com.fh.gj.house.mvp.ui.activity.AddBillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AddBillModule::class], dependencies = [AppComponent::class])
interface AddBillComponent {
    fun inject(activity: AddBillActivity)
}
