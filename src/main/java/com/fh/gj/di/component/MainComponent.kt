/*
 * Dagger component that injects MainActivity from MainModule, with AppComponent as a dependency,
 * under FragmentScope.
 */
package com.fh.gj.di.component

import com.fh.gj.activity.MainActivity
import com.fh.gj.di.module.MainModule
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {

    fun inject(activity: MainActivity)
}
