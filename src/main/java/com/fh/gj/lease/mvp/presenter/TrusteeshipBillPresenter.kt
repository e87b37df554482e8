/*
 * Joins a TrusteeshipBillContract Model and View through BasePresenter but issues no requests
 * itself; it only holds three injected fields and an onDestroy that defers entirely to the base
 * class.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class TrusteeshipBillPresenter @Inject constructor(model: TrusteeshipBillContract.Model, rootView: TrusteeshipBillContract.View) :
    BasePresenter<TrusteeshipBillContract.Model, TrusteeshipBillContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction, so these fields are not yet usable inside the
     * constructor.
     */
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
