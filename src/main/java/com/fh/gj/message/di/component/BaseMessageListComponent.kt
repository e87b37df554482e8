/*
 * Activity-scoped Dagger component for the message screens; BaseMessageListModule binds the view
 * and model, and the remaining dependencies come from AppComponent.
 */
package com.fh.gj.message.di.component

import com.fh.gj.message.di.module.BaseMessageListModule
import com.fh.gj.message.mvp.ui.activity.BaseMessageListActivity
import com.fh.gj.message.mvp.ui.activity.MessageDetailActivity
import com.fh.gj.message.mvp.ui.fragment.MessageFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(BaseMessageListModule::class), dependencies = arrayOf(AppComponent::class))
interface BaseMessageListComponent {
    /**
     * Each inject target gets the presenter wired to whichever view the module was built with.
     */
    fun inject(activity: BaseMessageListActivity)
    fun inject(mFragment: MessageFragment)
    fun inject(activity: MessageDetailActivity)
}
