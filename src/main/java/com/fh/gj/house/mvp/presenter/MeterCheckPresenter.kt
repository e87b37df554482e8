/*
 * Loads data for the meter check list screen: the users for a set of duty ids, and a page of meter
 * check records with its total. Both requests subscribe on the io scheduler, deliver on the main
 * thread and are bound to the view's lifecycle. Only successful results are passed to the view.
 * The rest is left to an AbstractHandleSubscriber built with the injected error handler.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.mvp.contract.MeterCheckContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MeterCheckPresenter @Inject constructor(model: MeterCheckContract.Model, rootView: MeterCheckContract.View) : BasePresenter<MeterCheckContract.Model, MeterCheckContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows no loading indicator. Placing observeOn before subscribeOn does not change which
     * thread each side uses, so the request still runs on io and onSuccess runs on the main
     * thread.
     */
    fun getPageUser(dutyIds: String) {
        val observable = mModel.getPageUser(dutyIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler){
            override fun onSuccess(t: BaseEntity<List<UserEntity>>) {
                mRootView.showPageUserSuccess(t.data)
            }
        })
    }

    /**
     * pullToRefresh decides only whether showLoading is called on subscribe. doFinally calls
     * hideLoading in both cases, so a call with false shows no indicator but still ends with
     * hideLoading.
     */
    fun meterCheckList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.meterCheckList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    if (pullToRefresh)
                        mRootView.showLoading()
                }//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MeterCheckEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<MeterCheckEntity>>) {
                        // Unpacks the page entity into its records and its total count and passes
                        // both to the view.
                        mRootView.meterCheckListSuccess(t.data.records, t.data.total)
                    }
                })
    }



}
