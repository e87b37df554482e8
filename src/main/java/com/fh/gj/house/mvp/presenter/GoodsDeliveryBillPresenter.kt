/*
 * Presenter that gets its model and view through constructor injection, and an error handler, the
 * application and an app manager through field injection, without adding any request methods of
 * its own.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class GoodsDeliveryBillPresenter @Inject constructor(model: GoodsDeliveryBillContract.Model, rootView: GoodsDeliveryBillContract.View) : BasePresenter<GoodsDeliveryBillContract.Model, GoodsDeliveryBillContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only the base class teardown runs here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
