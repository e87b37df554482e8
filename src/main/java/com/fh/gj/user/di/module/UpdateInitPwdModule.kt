/*
 * Dagger module that hands back the view it was built with and binds UpdateInitPwdModel as the
 * contract Model, both activity-scoped to match the component.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.UpdateInitPwdContract
import com.fh.gj.user.mvp.model.UpdateInitPwdModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @description 修改初始密码页面module
 */
@Module
class UpdateInitPwdModule(private val view: UpdateInitPwdContract.View) {
    @ActivityScope
    @Provides
    fun provideUpdateInitPwdView(): UpdateInitPwdContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUpdateInitPwdModel(model: UpdateInitPwdModel): UpdateInitPwdContract.Model {
        return model
    }
}
