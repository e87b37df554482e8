/*
 * Supplies the generalize entry view passed at construction, and a GeneralizeEntryModel exposed as
 * the contract model. Both are under @ActivityScope for reuse within one scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.GeneralizeEntryContract
import com.fh.gj.house.mvp.model.GeneralizeEntryModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class GeneralizeEntryModule(private val view: GeneralizeEntryContract.View) {
    @ActivityScope
    @Provides
    fun provideGeneralizeEntryView(): GeneralizeEntryContract.View = view

    @ActivityScope
    @Provides
    fun provideGeneralizeEntryModel(model: GeneralizeEntryModel): GeneralizeEntryContract.Model = model
}
