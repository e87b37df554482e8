/*
 * Dagger module that hands back the view it was built with and binds ServiceOrderModel as the
 * contract Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.ServiceOrderContract
import com.fh.gj.user.mvp.model.ServiceOrderModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ServiceOrderModule(private val view: ServiceOrderContract.View) {
    @ActivityScope
    @Provides
    fun provideServiceOrderView(): ServiceOrderContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideServiceOrderModel(model: ServiceOrderModel): ServiceOrderContract.Model {
        return model
    }
}
