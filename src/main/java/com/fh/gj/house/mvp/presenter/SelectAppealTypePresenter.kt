/*
 * Presenter that wires a SelectAppealTypeContract model and view with an injected error handler,
 * application and app manager. It defines no requests of its own, and its onDestroy only delegates
 * to BasePresenter.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.SelectAppealTypeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SelectAppealTypePresenter
@Inject
constructor(model: SelectAppealTypeContract.Model, rootView: SelectAppealTypeContract.View) :
    BasePresenter<SelectAppealTypeContract.Model, SelectAppealTypeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
