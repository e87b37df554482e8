/*
 * Binds the PageUserContract view from the constructor and serves PageUserModel as the contract
 * Model, both activity-scoped.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PageUserContract
import com.fh.gj.house.mvp.model.PageUserModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactListModule(private val view: PageUserContract.View) {
    @ActivityScope
    @Provides
    fun provideContactListView(): PageUserContract.View = view

    /**
     * Returns whatever PageUserModel Dagger supplies, unchanged.
     */
    @ActivityScope
    @Provides
    fun provideContactListModel(model: PageUserModel): PageUserContract.Model = model

}
