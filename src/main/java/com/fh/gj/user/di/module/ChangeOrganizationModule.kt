/*
 * Dagger module that hands back the view it was built with and binds ChangeOrganizationModel as
 * the contract Model, both activity-scoped to match the component.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.ChangeOrganizationContract
import com.fh.gj.user.mvp.model.ChangeOrganizationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChangeOrganizationModule(private val view: ChangeOrganizationContract.View) {
    @ActivityScope
    @Provides
    fun provideChangeOrganizationView(): ChangeOrganizationContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideChangeOrganizationModel(model: ChangeOrganizationModel): ChangeOrganizationContract.Model {
        return model
    }
}
