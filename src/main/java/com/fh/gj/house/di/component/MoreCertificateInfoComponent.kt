/*
 * Joins MoreCertificateInfoModule with AppComponent's bindings into an activity-scoped Dagger
 * graph; building it needs both a module instance and an AppComponent before inject is called.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MoreCertificateInfoModule
import com.fh.gj.house.mvp.ui.activity.MoreCertificateInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MoreCertificateInfoModule::class], dependencies = [AppComponent::class])
interface MoreCertificateInfoComponent {
    fun inject(activity: MoreCertificateInfoActivity)
}
