/*
 * Declares the activity-scoped injector for SelectProfitActivity, combining SelectProfitModule
 * with the bindings AppComponent exposes.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.SelectProfitModule
import com.fh.gj.user.mvp.contract.SelectProfitContract
import com.fh.gj.user.mvp.ui.activity.SelectProfitActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.BindsInstance
import dagger.Component

/**
 * @description 选择分账模式组件
 */
@ActivityScope
@Component(modules = [SelectProfitModule::class], dependencies = [AppComponent::class])
interface SelectProfitComponent {
    fun inject(activity: SelectProfitActivity)

    @Component.Builder
    interface Builder {
        // The view is bound exactly as given, so the module needs no constructor argument for it;
        // build() fails if view or appComponent was not supplied.
        @BindsInstance
        fun view(view: SelectProfitContract.View): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): SelectProfitComponent
    }
}
