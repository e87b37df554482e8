/*
 * Dagger component for the "mine" fragment that joins MineModule with the bindings AppComponent
 * exposes, under fragment scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.MineModule
import com.fh.gj.user.mvp.ui.fragment.MineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

/**
 * Describe: 我的页面component
 */
@FragmentScope
@Component(modules = [MineModule::class], dependencies = [AppComponent::class])
interface MineComponent {
    /**
     * Takes a fragment rather than an activity; call it once the component is built with a
     * MineModule.
     */
    fun inject(fragment: MineFragment)
}
