/*
 * Fetches paged DeleteHouseRecordEntity lists through two model calls that share one pipeline. In
 * both, the request runs on IO and loading is shown on subscribe only when pullToRefresh is true.
 * Loading is always hidden in doFinally, and results reach the view on the main thread. The two
 * methods differ only in the model method they call and the view callback that gets the records
 * and pages.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract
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
class DeleteHouseRecordPresenter @Inject constructor(model: DeleteHouseRecordContract.Model, rootView: DeleteHouseRecordContract.View) : BasePresenter<DeleteHouseRecordContract.Model, DeleteHouseRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The map is forwarded unchanged to mModel.deleteHouseRecord. Subscribing happens here, so
     * each call starts a new request.
     */
    fun deleteHouseRecord(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.deleteHouseRecord(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) mRootView.showLoading()//显示上拉刷新的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // This runs on completion, error or lifecycle disposal, so loading is cleared
                    // whatever the outcome.
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<DeleteHouseRecordEntity>>) {
                        // A null data or records throws here. Otherwise the list and pages value
                        // go to deleteHouseRecordSuccess.
                        mRootView.deleteHouseRecordSuccess(t.data!!.records!!, t.data!!.pages)
                    }
                })
    }

    /**
     * This is the same pipeline as deleteHouseRecord, but it calls mModel.deleteHouseDetail and
     * reports to a different view callback.
     */
    fun deleteHouseDetail(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.deleteHouseDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) mRootView.showLoading()//显示上拉刷新的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<DeleteHouseRecordEntity>>) {
                        // Its non-null assertions match deleteHouseRecord's, but the result goes
                        // to deleteHouseDetailSuccess.
                        mRootView.deleteHouseDetailSuccess(t.data!!.records!!, t.data!!.pages)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
