/*
 * Dagger module for the "mine" fragment that hands back its view and binds MineModel as the
 * contract Model.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.MineContract
import com.fh.gj.user.mvp.model.MineModel
import dagger.Module
import dagger.Provides

/**
 * Describe: 我的页面module
 */
@Module
class MineModule(private val view: MineContract.View) {
    @Provides
    fun provideMineFragmentView(): MineContract.View = view

    /**
     * Unscoped, so Dagger calls this again for each place that requests the Model.
     */
    @Provides
    fun provideMineFragmentModel(model: MineModel): MineContract.Model = model
}
