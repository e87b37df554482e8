/*
 * Supplies the lock password list view passed to the constructor, and a LockPasswordListModel
 * typed as the contract model. Each binding is under @ActivityScope for reuse within a scoped
 * component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.house.mvp.model.LockPasswordListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LockPasswordListModule(private val view: LockPasswordListContract.View) {
    @ActivityScope
    @Provides
    fun provideLockPasswordListView(): LockPasswordListContract.View = view

    @ActivityScope
    @Provides
    fun provideLockPasswordListModel(model: LockPasswordListModel): LockPasswordListContract.Model = model

}
