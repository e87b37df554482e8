/*
 * Dagger component that injects WorkbenchFragment from WorkbenchModule; an AppComponent must be
 * supplied as its dependency when it is built.
 */
package com.fh.gj.di.component

import com.fh.gj.di.module.WorkbenchModule
import com.fh.gj.fragment.WorkbenchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [WorkbenchModule::class], dependencies = [AppComponent::class])
interface WorkbenchComponent {

    fun inject(fragment: WorkbenchFragment)
}
