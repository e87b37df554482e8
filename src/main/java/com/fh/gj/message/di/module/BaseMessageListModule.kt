/*
 * Binds the message contract for Dagger: the view passed in at construction and the concrete
 * @Inject-built model, each provided once per activity scope.
 */
package com.fh.gj.message.di.module

import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.message.mvp.model.BaseMessageListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BaseMessageListModule(private val view: BaseMessageListContract.View){
	@ActivityScope
	@Provides
	fun provideBaseMessageListView(): BaseMessageListContract.View {
		return this.view
	}

	@ActivityScope
	@Provides
	fun provideBaseMessageListModel(model: BaseMessageListModel): BaseMessageListContract.Model {
		return model
	}
}
