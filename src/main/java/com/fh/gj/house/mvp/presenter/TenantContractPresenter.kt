/*
 * Runs three server calls for a tenant contract screen. Each call takes a stream from the model,
 * does the work on an IO thread, returns to the main thread for the result, and hands that result
 * to a matching show method on the root view. Every subscriber is built with mErrorHandler, so
 * that field must be injected before any request method is called.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.TenantContractContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Loads the lease of the contract tab, its delivery-bill pictures, and saves the contract scans.
 */
@FragmentScope
class TenantContractPresenter @Inject constructor(model: TenantContractContract.Model, rootView: TenantContractContract.View)
    : BasePresenter<TenantContractContract.Model, TenantContractContract.View>(model, rootView) {

    /**
     * Because this is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException; that is what each request method below would do on a
     * presenter built with only the constructor.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * Shows no loading indicator, unlike the other two methods, and passes entity.data to the view
     * as it arrives, with no fallback for null.
     */
    fun getContractInfo(orderNo: String) {
        mModel.getContractInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<LeaseEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<LeaseEntity>) {
                        mRootView.showTenantContractSuccess(entity.data)
                    }
                })
    }

    fun deliveryDetail(orderNo: String) {
        // The first subscribeOn puts the request on the IO thread, and the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading executes on the
        // main thread. doFinally calls hideLoading on success, on error and on disposal, so the
        // indicator does not stay on screen.
        mModel.lookDeliveryDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<String>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<String>>) {
                        // A null data field becomes an empty list, so the view always receives a
                        // list.
                        mRootView.showDeliveryDetailSuccess(entity.data ?: ArrayList())
                    }
                })
    }

    fun updatePics(contractNo: String, pics: List<String>) {
        // Uses the same threading and loading steps as deliveryDetail.
        mModel.updatePics(contractNo, pics)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        // The response carries no content, so the view gets the same pics list
                        // that was sent.
                        mRootView.showUpdatePicSuccess(pics)
                    }
                })
    }
}
