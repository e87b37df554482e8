/*
 * Drives the payment collection audit screen: each public method sends one request through the
 * model and passes the result back to the view. Every chain except the store list subscribes the
 * model call on the io scheduler, shows the view's loading state on the main thread, delivers
 * results on the main thread and hides loading in doFinally. Each chain is bound to the view's
 * lifecycle, so emissions stop once the view is gone. Errors go to a subscriber built with the
 * injected error handler, so only the success path is written here, and the methods may be called
 * in any order.
 */
package com.fh.gj.lease.mvp.presenter.check

import android.app.Application
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.mvp.contract.GatheringCheckContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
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

/**
 * 回款审核
 */
@ActivityScope
class GatheringCheckPresenter @Inject constructor(model: GatheringCheckContract.Model, rootView: GatheringCheckContract.View) :
    BasePresenter<GatheringCheckContract.Model, GatheringCheckContract.View>(model, rootView) {

    /**
     * Filled by field injection after construction; every subscriber below is built with it, so
     * starting a request before injection makes the lateinit access throw.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Injected the same way as the handler above; being lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Loads stores with an empty parameter map and passes the update flag straight to the model;
     * unlike the other requests it shows no loading indicator. Putting observeOn before
     * subscribeOn changes nothing here: the request still subscribes on io and the result is
     * observed on the main thread.
     */
    fun getStoreList(update: Boolean) {
        val map = HashMap<String, Any>()
        mModel.getStoreList(map, update)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                    // The list inside the response is handed to the view as is.
                    mRootView.getStoreList(t?.data!!)
                }
            })
    }

    fun getPageUser(dutyIds: String) {
        // Chain order matters: the first subscribeOn(io) runs the network call on a background
        // thread, while the later subscribeOn(mainThread) makes the subscription, and so
        // doOnSubscribe and showLoading, run on the main thread where the view may be touched.
        mModel.getPageUser(dutyIds)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading("正在加载")
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // cleared in every case.
                    mRootView.hideLoading()
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                    mRootView.showPageUserSuccess(entity.data)
                }
            })
    }

    /**
     * Fetches one page of income audits with the caller's filter map, which goes to the model
     * unchanged; pullToRefresh only decides whether the loading indicator is shown.
     */
    fun getIncomeAuditList(
        map: Map<String, Any>,
        pullToRefresh: Boolean
    ) {
        mModel.incomeAuditList(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    if (pullToRefresh) mRootView.showLoading() //显示下拉刷新的进度条
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    // This still runs when pullToRefresh was false and showLoading was never
                    // called.
                    mRootView.hideLoading()
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                    // Only the page's records reach the view; any other paging data in the
                    // PageEntity is not passed on.
                    mRootView.incomeAuditList(entity.data.records)
                }
            })
    }

    /**
     * Same flow as getIncomeAuditList, but with the cash audit record model call and view
     * callback.
     */
    fun getCashAuditRecordList(
        map: Map<String, Any>,
        pullToRefresh: Boolean
    ) {
        mModel.cashAuditRecordList(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    if (pullToRefresh) mRootView.showLoading() //显示下拉刷新的进度条
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                    mRootView.cashAuditRecordList(entity.data.records)
                }
            })
    }

    /**
     * Submits an approval with the caller's map; on success the view gets checkResult(true, msg),
     * and on failure this method sends the view nothing because errors go to the error handler.
     */
    fun agree(map: Map<String, Any>) {
        mModel.agreeCheck(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading("审核中")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.checkResult(true, entity.msg)
                }
            })
    }

    /**
     * Mirrors agree: only the model call and the false flag passed to checkResult differ, which
     * lets the view tell an approval from a rejection.
     */
    fun reject(map: Map<String, Any>) {
        mModel.rejectCheck(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading("审核中")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.checkResult(false, entity.msg)
                }
            })
    }

    /**
     * Loads one payment's detail by paymentNo and type, both passed to the model untouched, and
     * gives the detail entity to the view.
     */
    fun getIncomeDetail(paymentNo: String, type: Int) {
        mModel.incomeDetail(paymentNo, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading("正在加载")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<GatheringCheckDetailEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<GatheringCheckDetailEntity>) {
                    mRootView.incomeDetail(entity.data)
                }
            })
    }

    /**
     * bizId defaults to 0 and is added only when positive, so flowInfo(12) sends {instanceId=12}
     * while flowInfo(12, 5) sends {bizId=5, instanceId=12}; instanceId is always sent.
     */
    fun flowInfo(instanceId: Int, bizId: Int = 0) {
        val map = HashMap<String, Any>()
        if (bizId > 0) {
            map["bizId"] = bizId
        }
        map["instanceId"] = instanceId
        mModel.flowInfo(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading("正在加载")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler){
                override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                    // The view receives the flow data carried inside the response.
                    mRootView.getFlowInfoSuccess(entity.data)
                }
            })
    }

    /**
     * Only defers to BasePresenter; stopping requests depends on the lifecycle binding in each
     * chain, not on anything here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
