/*
 * Binds the delete-house-record view passed to the constructor, and a DeleteHouseRecordModel
 * exposed as the contract model. Both use @ActivityScope, so each scoped component reuses one of
 * each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract
import com.fh.gj.house.mvp.model.DeleteHouseRecordModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DeleteHouseRecordModule(private val view: DeleteHouseRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideDeleteHouseRecordView(): DeleteHouseRecordContract.View = view

    @ActivityScope
    @Provides
    fun provideDeleteHouseRecordModel(model: DeleteHouseRecordModel): DeleteHouseRecordContract.Model = model

}
