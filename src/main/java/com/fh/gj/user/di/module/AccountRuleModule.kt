/*
 * Dagger module that hands back the view it was built with and binds AccountRuleModel as the
 * contract Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.AccountRuleContract
import com.fh.gj.user.mvp.model.AccountRuleModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AccountRuleModule(private val view: AccountRuleContract.View) {
    @ActivityScope
    @Provides
    fun provideAccountRuleView(): AccountRuleContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAccountRuleModel(model: AccountRuleModel): AccountRuleContract.Model {
        return model
    }
}
