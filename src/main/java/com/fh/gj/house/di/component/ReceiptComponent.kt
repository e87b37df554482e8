/*
 * Activity-scoped Dagger graph for ReceiptActivity, built from ReceiptModule and the bindings
 * AppComponent exposes.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ReceiptModule
import com.fh.gj.house.mvp.ui.activity.ReceiptActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ReceiptModule::class], dependencies = [AppComponent::class])
interface ReceiptComponent {
    fun inject(activity: ReceiptActivity)
}
