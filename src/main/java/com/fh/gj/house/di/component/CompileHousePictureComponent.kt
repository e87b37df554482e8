/*
 * Dagger component that injects CompileHousePictureActivity. The generated builder requires an
 * AppComponent, since build() fails if that dependency is left unset.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CompileHousePictureModule
import com.fh.gj.house.mvp.ui.activity.CompileHousePictureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompileHousePictureModule::class], dependencies = [AppComponent::class])
interface CompileHousePictureComponent {
    fun inject(activity: CompileHousePictureActivity)
}
