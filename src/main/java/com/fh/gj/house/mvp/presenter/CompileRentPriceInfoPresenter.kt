/*
 * Sends a caller-built rent price map through the model and tells the view when the save succeeds.
 * The request runs on IO with results on the main thread and is bound to the view's lifecycle.
 * This flow has no loading indicator and handles no failures itself, so anything other than a
 * success is left to the subscriber base class.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CompileRentPriceInfoPresenter @Inject constructor(
    model: CompileRentPriceInfoContract.Model,
    rootView: CompileRentPriceInfoContract.View
) : BasePresenter<CompileRentPriceInfoContract.Model, CompileRentPriceInfoContract.View>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit
    var mApplication: Application

    fun updateRentPrice(map: MutableMap<String, Any>){
        // The position of subscribeOn does not matter for the source, so the request still runs on
        // IO even though observeOn comes first.
        mModel.updateRentPrice(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler){
                override fun onSuccess(t: BaseEntity<Any>?) {
                    // updateSuccess runs only when the success flag is true; a false flag leaves
                    // the view unchanged.
                    if(t?.success!!){
                        mRootView.updateSuccess()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
