/*
 * Dagger module that hands back the view it was built with and binds RenewSetMealModel as the
 * contract Model, both activity-scoped to match the component.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.RenewSetMealContract
import com.fh.gj.user.mvp.model.RenewSetMealModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @describe 套餐页面module
 */
@Module
class RenewSetMealModule(private val view: RenewSetMealContract.View) {
    @ActivityScope
    @Provides
    fun provideRenewSetMealView(): RenewSetMealContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRenewSetMealModel(model: RenewSetMealModel): RenewSetMealContract.Model {
        return model
    }
}
