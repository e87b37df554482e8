/*
 * Loads one page of coupons for the view. The model request is subscribed on IO and its result is
 * observed on the main thread. The loading state is controlled by the caller's pullToRefresh flag,
 * and the stream is tied to the view's lifecycle.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.mvp.contract.CouponContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CouponPresenter @Inject constructor(model: CouponContract.Model, rootView: CouponContract.View) : BasePresenter<CouponContract.Model, CouponContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The map is passed straight to the model as the query. pullToRefresh only decides whether
     * loading is shown when the request is subscribed.
     */
    fun getCoupon(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.getCoupon(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) mRootView.showLoading()//显示上拉刷新的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // This runs after success, error or disposal, so hideLoading is called even
                    // when pullToRefresh was false and nothing was shown.
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<CouponEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<CouponEntity>>) {
                        // Both data and records are asserted non-null, so a response without
                        // either throws before the view is called.
                        mRootView.getCouponSuccess(t.data!!.records!!, t.data!!.pages)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
