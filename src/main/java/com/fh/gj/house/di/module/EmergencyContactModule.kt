/*
 * Supplies the emergency contact view passed to the constructor, and an EmergencyContactModel
 * exposed as the contract model. Both are under @ActivityScope, so a scoped component reuses one
 * of each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.EmergencyContactContract
import com.fh.gj.house.mvp.model.EmergencyContactModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EmergencyContactModule(private val view: EmergencyContactContract.View) {
    @ActivityScope
    @Provides
    fun provideEmergencyContactView(): EmergencyContactContract.View = view

    @ActivityScope
    @Provides
    fun provideEmergencyContactModel(model: EmergencyContactModel): EmergencyContactContract.Model = model

}
