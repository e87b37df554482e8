/*
 * Dagger component that injects BillDiscountsActivity. Its graph is BillDiscountsModule plus
 * AppComponent, and scoped bindings live as long as the component instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.BillDiscountsModule
import com.fh.gj.house.mvp.ui.activity.BillDiscountsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [BillDiscountsModule::class], dependencies = [AppComponent::class])
interface BillDiscountsComponent {
    fun inject(activity: BillDiscountsActivity)
}
