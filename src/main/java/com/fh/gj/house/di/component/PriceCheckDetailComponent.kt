/*
 * Dagger graph for PriceCheckDetailActivity combining PriceCheckDetailModule with AppComponent;
 * ActivityScope bindings live as long as the component instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.PriceCheckDetailModule
import com.fh.gj.house.mvp.ui.activity.PriceCheckDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PriceCheckDetailModule::class], dependencies = [AppComponent::class])
interface PriceCheckDetailComponent {
    fun inject(activity: PriceCheckDetailActivity)
}
