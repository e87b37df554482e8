/*
 * Dagger module that hands back the view it was built with and binds RuleHouseModel as the
 * contract Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.RuleHouseContract
import com.fh.gj.user.mvp.model.RuleHouseModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RuleHouseModule(private val view: RuleHouseContract.View) {
    @ActivityScope
    @Provides
    fun provideRuleHouseView(): RuleHouseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRuleHouseModel(model: RuleHouseModel): RuleHouseContract.Model {
        return model
    }
}
