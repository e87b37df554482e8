/*
 * Sends a renter change and a deduction-detail request through the model and passes the returned
 * entities to the view. Both methods share one pattern. The model call runs on the io scheduler, a
 * loading message is shown on the main thread when subscribing and cleared in doFinally, and
 * results are observed on the main thread. Subscriptions are bound to the view's lifecycle, and
 * the view hears back only for responses whose success flag is true.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.DeductionDetailEntity
import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ChangeHouseDeductionPresenter @Inject
constructor(model: ChangeHouseDeductionContract.Model, rootView: ChangeHouseDeductionContract.View) : BasePresenter<ChangeHouseDeductionContract.Model, ChangeHouseDeductionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun changeRenter(map: HashMap<String, Any>) {

        // subscribeOn(io) governs where the request runs. The later subscribeOn(mainThread) makes
        // the doOnSubscribe callback run on the main thread.
        val observable = mModel.changeRenter(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在添加") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        // Only a successful response reaches changeRenterSuccess, carrying its AddRenterEntity
        // data. Failures go to the subscriber's error handling, which is set up with
        // mErrorHandler.
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {

            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                if (t!!.success) {
                    mRootView.changeRenterSuccess(t.data)
                }
            }

        })
    }

    fun getDeductionInfo(map: HashMap<String, Any>) {
        // Fetches through the model's changeDeductionInfo. The chain matches changeRenter,
        // including its loading text.
        val observable = mModel.changeDeductionInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在添加") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<DeductionDetailEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<DeductionDetailEntity>?) {
                // With success false, deductionInf is skipped and only the loading indicator is
                // hidden.
                if (t!!.success) {
                    mRootView.deductionInf(t.data)
                }
            }
        })

    }

}
