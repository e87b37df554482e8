/*
 * Dagger module that hands back the view it was built with and binds AddRuleModel as the contract
 * Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.AddRuleContract
import com.fh.gj.user.mvp.model.AddRuleModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @description 创建 规则
 */
@Module
class AddRuleModule(private val view: AddRuleContract.View) {
    @ActivityScope
    @Provides
    fun provideAddRuleView(): AddRuleContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAddRuleModel(model: AddRuleModel): AddRuleContract.Model {
        return model
    }
}
