/*
 * Activity-scoped Dagger graph for PriceChangeActivity; PriceChangeModule and the AppComponent
 * dependency must both be supplied when the component is built.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.PriceChangeModule
import com.fh.gj.house.mvp.ui.activity.PriceChangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PriceChangeModule::class], dependencies = [AppComponent::class])
interface PriceChangeComponent {
    fun inject(activity: PriceChangeActivity)
}
