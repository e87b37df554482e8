/*
 * Provides BillDiscountsContract's View from the constructor argument and its Model as a
 * Dagger-built BillDiscountsModel, scoped once per component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.BillDiscountsContract
import com.fh.gj.house.mvp.model.BillDiscountsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BillDiscountsModule(private val view: BillDiscountsContract.View) {
	@ActivityScope
	@Provides
	fun provideBillDiscountsView(): BillDiscountsContract.View = view

	@ActivityScope
	@Provides
	fun provideBillDiscountsModel(model: BillDiscountsModel): BillDiscountsContract.Model = model

}
