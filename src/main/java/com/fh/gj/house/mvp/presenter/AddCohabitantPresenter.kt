/*
 * Presenter for the add-cohabitant screen. It holds an injected app manager, application and error
 * handler, but it starts no requests of its own. Its onDestroy override only defers to
 * BasePresenter.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.AddCohabitantContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AddCohabitantPresenter @Inject constructor(model: AddCohabitantContract.Model, rootView: AddCohabitantContract.View) :BasePresenter<AddCohabitantContract.Model,AddCohabitantContract.View>(model,rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    override fun onDestroy() {
        super.onDestroy()
    }

}
