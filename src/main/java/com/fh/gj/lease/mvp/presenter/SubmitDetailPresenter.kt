/*
 * Pairs the detail screen's model and view through BasePresenter. An error handler, the
 * Application and the AppManager are injected into fields after construction, and the class
 * defines no methods of its own.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.mvp.contract.SubmitDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 申请详情. The screen loads nothing yet, so no request is made here.
 */
@ActivityScope
class SubmitDetailPresenter @Inject constructor(model: SubmitDetailContract.Model, rootView: SubmitDetailContract.View) :
        BasePresenter<SubmitDetailContract.Model, SubmitDetailContract.View>(model, rootView) {
    /**
     * These fields are lateinit, so reading any of the three before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
