/*
 * Activity-scoped Dagger graph pairing PrePayModule with AppComponent, whose inject call fills the
 * @Inject fields of PrePayActivity.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.PrePayModule
import com.fh.gj.house.mvp.ui.activity.PrePayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PrePayModule::class], dependencies = [AppComponent::class])
interface PrePayComponent {
    fun inject(activity: PrePayActivity)
}
