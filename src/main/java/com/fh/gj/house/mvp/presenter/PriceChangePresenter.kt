/*
 * Saves a price change through the model and reports the outcome to the view. The request runs on
 * IO, a loading indicator covers it on the main thread, and the chain is bound to the view's
 * lifecycle so that it is disposed with the view.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.PriceChangeContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class PriceChangePresenter @Inject
constructor(model: PriceChangeContract.Model, rootView: PriceChangeContract.View)
    : BasePresenter<PriceChangeContract.Model, PriceChangeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    // The later subscribeOn(mainThread) makes showLoading run on the UI thread, and doFinally
    // clears it on every outcome.
    fun priceChangeSave(map: Map<String, Any>) {
        val observable = mModel.priceChangeSave(map).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<Any>) {
                // Passes the response's success flag straight through, so the view receives both
                // true and false and must handle a rejected save itself.
                mRootView.priceChangeSaveSuccess(entity.success)
            }
        })
    }
}
