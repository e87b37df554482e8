/*
 * Dagger component that injects CompileRentPriceInfoActivity from CompileRentPriceInfoModule plus
 * AppComponent. Scoped bindings stay alive as long as whoever holds this component instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CompileRentPriceInfoModule
import com.fh.gj.house.mvp.ui.activity.CompileRentPriceInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompileRentPriceInfoModule::class], dependencies = [AppComponent::class])
interface CompileRentPriceInfoComponent {
    fun inject(activity: CompileRentPriceInfoActivity)
}
