/*
 * Loads one page of bills for an order into the bill list fragment. Unlike the detail and discount
 * presenters, it shows no loading indicator. It fetches the page, hands its records to the view
 * and surfaces failure messages.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.BillListContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class BillListPresenter @Inject constructor(model: BillListContract.Model, rootView: BillListContract.View)
    : BasePresenter<BillListContract.Model, BillListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun getListBill(orderNo: String, pageNo: Int) {
        // Here observeOn comes before subscribeOn, but the request still runs on io and results
        // still arrive on the main thread, because subscribeOn takes effect wherever it appears in
        // the chain.
        mModel.listBill(orderNo, pageNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<LeaseBillEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<LeaseBillEntity>>) {
                        // Only records is read from the PageEntity.
                        mRootView.showBillListSuccess(entity.data.records)
                    }

                    // super.onFailure runs first, so the base class's handling is kept. A null
                    // message then adds nothing on the view.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        message?. let {
                            mRootView.showMessage(it!!)
                        }
                    }
                })
    }

}
