/*
 * Submits a discount request for a bill from the discount screen. The caller builds the request
 * map, the model sends it, and the view shows a loading indicator during the call and receives the
 * server's message on success. The request runs on io, view calls happen on the main thread, and
 * the view's lifecycle governs disposal.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.BillDiscountsContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BillDiscountsPresenter @Inject constructor(model: BillDiscountsContract.Model, rootView: BillDiscountsContract.View)
    : BasePresenter<BillDiscountsContract.Model, BillDiscountsContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * The map goes to the model unchanged, so its keys and values must already be in the form
     * discountsBill expects.
     */
    fun applyDiscounts(map: Map<String, Any>) {
        mModel.discountsBill(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在申请")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        // A null msg becomes an empty string, so the view always receives non-null
                        // text.
                        mRootView.applyDiscountSuccess(entity.msg?:"")
                    }

                })
    }

}
