/*
 * Supplies the intelligent device view given to the constructor, and an IntelligentDeviceModel
 * exposed as the contract model. Both are under @ActivityScope, so a scoped component reuses one
 * of each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.IntelligentDeviceContract
import com.fh.gj.house.mvp.model.IntelligentDeviceModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class IntelligentDeviceModule(private val view: IntelligentDeviceContract.View) {
    @ActivityScope
    @Provides
    fun provideIntelligentDeviceView(): IntelligentDeviceContract.View = view

    @ActivityScope
    @Provides
    fun provideIntelligentDeviceModel(model: IntelligentDeviceModel): IntelligentDeviceContract.Model = model

}
