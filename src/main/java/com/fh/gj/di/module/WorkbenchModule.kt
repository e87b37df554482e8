/*
 * Dagger module that returns the WorkbenchContract.View given to its constructor and supplies an
 * injected WorkbenchModel wherever WorkbenchContract.Model is needed.
 */
package com.fh.gj.di.module

import com.fh.gj.mvp.contract.WorkbenchContract
import com.fh.gj.mvp.model.WorkbenchModel
import dagger.Module
import dagger.Provides

@Module
class WorkbenchModule(private val view: WorkbenchContract.View) {

    @Provides
    fun provideWorkbenchFragmentView(): WorkbenchContract.View {
        return view
    }

    @Provides
    fun provideWorkbenchFragmentModel(model: WorkbenchModel): WorkbenchContract.Model {
        return model
    }
}
