/*
 * Builds the activity-scoped Dagger graph for PreviewBillActivity from PreviewBillModule and
 * AppComponent's exposed bindings, filling its @Inject fields in one call.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.PreviewBillModule
import com.fh.gj.house.mvp.ui.activity.PreviewBillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PreviewBillModule::class], dependencies = [AppComponent::class])
interface PreviewBillComponent {
    fun inject(activity: PreviewBillActivity)
}
