/*
 * Drives a maintenance and cleaning work-order screen. It loads a page of orders, loads a worker
 * list, and submits verify/assign or re-verify requests. Each method sends a request map through
 * the model on an io thread and shows loading at subscription on the main thread. Results return
 * to the view on the main thread, loading is hidden in doFinally, and every chain is bound to the
 * view's lifecycle. Both submit methods report through the same verifyWorkOrderResult callback, so
 * that callback alone does not tell the view which request finished.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MaintainAndCleanKeepPresenter @Inject
constructor(model: MaintainAndCleanKeepContract.Model, rootView: MaintainAndCleanKeepContract.View) : BasePresenter<MaintainAndCleanKeepContract.Model, MaintainAndCleanKeepContract.View>(model, rootView) {
    // Injected after construction and handed to every subscriber below.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application



    /**
     * 获取工单列表
     */
    fun getWorkList(map: Map<String, Any>,pullToRefresh: Boolean) {
        // Loading appears only when pullToRefresh is true, but hideLoading in doFinally runs for
        // every request, whatever the flag.
        mModel.getMaintainAndCleanKeepList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) mRootView.showLoading()//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MaintainAndCleanKeepEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<MaintainAndCleanKeepEntity>>?) {
                        // Unwraps the response, then the page, and passes only the page's records
                        // list to the view.
                        mRootView.getWorkList(t!!.data.records)
                    }
                })
    }

    /**
     * 根据公司获取所有员工
     */
    fun getWorkerList(map: Map<String, Any>) {
        // Unlike getWorkList, this method has no refresh flag, so loading is shown on every call.
        mModel.getWorkerList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    mRootView.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<WorkerInfoEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<WorkerInfoEntity>>?) {
                        // Here data is the list itself, with no PageEntity wrapper to unwrap.
                        mRootView.getWorkerList(t!!.data)
                    }
                })
    }

    /**
     * 验收工单/指派工单
     */
    fun verifyOrderOrAssignOrder(map: Map<String, Any>) {
        // Sends the map unchanged to verifyWorkOrder; nothing in this method distinguishes
        // verifying from assigning.
        mModel.verifyWorkOrder(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    mRootView.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        // The response's data is cast to Boolean and passed on as the outcome
                        // flag.
                        mRootView.verifyWorkOrderResult(t?.data as Boolean)
                    }
                })
    }

    fun reVerifyOrderOrAssignOrder(map: Map<String, Any>) {
        // HashMap(map) copies the entries, so the model receives its own mutable map rather than
        // the caller's map.
        mModel.reVerifyWorkOrder(HashMap<String, Any>(map))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    mRootView.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        // Uses the same callback as verifyOrderOrAssignOrder, again reading data
                        // as a Boolean.
                        mRootView.verifyWorkOrderResult(t?.data as Boolean)
                    }
                })
    }

    // Only delegates to BasePresenter; pending requests are disposed through each chain's
    // lifecycle binding.
    override fun onDestroy() {
        super.onDestroy()
    }
}
