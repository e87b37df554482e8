/*
 * Presenter for a goods delivery bill detail screen that holds the injected app manager,
 * application and error handler but makes no requests; teardown is left to the base presenter.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class GoodsDeliveryBillDetailPresenter @Inject constructor(model: GoodsDeliveryBillDetailContract.Model, rootView: GoodsDeliveryBillDetailContract.View) :
        BasePresenter<GoodsDeliveryBillDetailContract.Model, GoodsDeliveryBillDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Adds no cleanup beyond what BasePresenter.onDestroy does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
