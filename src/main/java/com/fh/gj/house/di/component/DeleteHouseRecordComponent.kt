/*
 * Dagger component that serves two activities from one DeleteHouseRecordModule graph. Each
 * activity builds its own instance, so ActivityScope objects are not shared between them.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.DeleteHouseRecordModule
import com.fh.gj.house.mvp.ui.activity.DeleteHouseDetailActivity
import com.fh.gj.house.mvp.ui.activity.DeleteHouseRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [DeleteHouseRecordModule::class], dependencies = [AppComponent::class])
interface DeleteHouseRecordComponent {
    /**
     * Overloads are told apart by parameter type, so each activity class gets its own generated
     * injection method.
     */
    fun inject(activity: DeleteHouseDetailActivity)
    fun inject(activity: DeleteHouseRecordActivity)

}
