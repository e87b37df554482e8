/*
 * Drives the checkout screen by turning each view request into one network call on the model and
 * passing the result back to the view. Every method builds the same Rx chain: the request
 * subscribes on the io scheduler, the loading dialog opens on the main thread at subscription, and
 * doFinally closes it after success, error or disposal. Each chain is bound to the view's
 * lifecycle. Each subscriber is built with the injected RxErrorHandler, and onSuccess only
 * forwards data. The methods share no state but that handler and can be called in any order.
 */
package com.fh.gj.lease.mvp.presenter

import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.lease.mvp.contract.CancelRentContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CancelRentPresenter @Inject constructor(model: CancelRentContract.Model, rootView: CancelRentContract.View) : BasePresenter<CancelRentContract.Model, CancelRentContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so it must be set before any request method runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * 初始化字典
     */
    fun initDict( checkOutType: Int,orderNo:String) {
        // The first subscribeOn(io) is nearest the source, so the model call subscribes on io. The
        // later subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading
        // touches the view on the main thread.
        mModel.initDict(checkOutType,orderNo).subscribeOn(Schedulers.io()).doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseEntity<CheckOutEntity>>(RxLifecycleUtils.bindToLifecycle<BaseEntity<CheckOutEntity>>(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
            override fun onSuccess( entity: BaseEntity<CheckOutEntity>) {
                // The payload is passed on unchecked; nothing here handles a null data field.
                mRootView.showInitDictSuccess(entity.data)
            }
        })
    }

    /**
     * Same chain as initDict, with the same checkOutType and orderNo inputs, but it calls the
     * model's initTurnOrChange and reports to a separate view callback.
     */
    fun initTurnOrChange(checkOutType: Int, orderNo: String) {
        mModel.initTurnOrChange(checkOutType, orderNo).subscribeOn(Schedulers.io()).doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseEntity<CheckOutEntity>>(RxLifecycleUtils.bindToLifecycle<BaseEntity<CheckOutEntity>>(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
            override fun onSuccess( entity: BaseEntity<CheckOutEntity>) {
                mRootView.showInitTurnOrChangeSuccess(entity.data)
            }
        })
    }


    fun checkout(map: Map<String, Any>) {
        // The request parameters are sent as the caller built them, with no checks added here.
        mModel.checkout(map).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                // Only the hasAudit flag reaches the view.
                mRootView.showCheckoutSuccess(entity.data.hasAudit)
            }
        })
    }

    fun applyCheckout(map: Map<String, Any>) {
        // applyCheckout reports through the same showCheckoutSuccess callback as checkout, so that
        // callback alone cannot tell which request finished.
        mModel.applyCheckout(map).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                mRootView.showCheckoutSuccess(entity.data.hasAudit)
            }
        })
    }

    fun checkoutBillSettle(map: Map<String, Any>) {
        // The only chain with a different loading message; its result is a
        // CheckoutBillSettleEntity from the model's checkoutBill.
        mModel.checkoutBill(map).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在获取信息") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckoutBillSettleEntity>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<CheckoutBillSettleEntity>) {
                mRootView.checkoutBillSuccess(entity.data)
            }
        })
    }

    fun deliveryDetail(orderNo: String){
        // Here the payload is a plain list of strings, handed to the view as received.
        mModel.lookDeliveryDetail(orderNo).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在加载") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<List<String>>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<List<String>>) {
                mRootView.showDeliveryDetailSuccess(entity.data)
            }
        })
    }
}
