/*
 * Presenter for a payment review screen. It loads stores, users, expense and cash audit records,
 * payment details and approval-flow info, and sends agree or reject decisions. Each method wraps
 * one model call in an RxJava chain: the request runs on the io scheduler and the result comes
 * back on the main thread. The chain is bound to the view's lifecycle and routes failures to the
 * injected error handler. The unwrapped data goes to exactly one view callback. Calls share no
 * state beyond the injected fields, so they can run in any order.
 */
package com.fh.gj.lease.mvp.presenter.check

import android.app.Application
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.mvp.contract.PaymentCheckContract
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * One instance per activity-scoped component; Dagger builds it with the contract's model and view.
 */
@ActivityScope
class PaymentCheckPresenter @Inject
constructor(model: PaymentCheckContract.Model, rootView: PaymentCheckContract.View) :
    BasePresenter<PaymentCheckContract.Model, PaymentCheckContract.View>(model, rootView) {
    // Passed to every AbstractHandleSubscriber below, so failed requests go to it instead of
    // reaching onSuccess.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Sends an empty parameter map and forwards update to the model. Unlike the other requests, it
    // shows no loading indicator.
    fun getStoreList(update: Boolean) {
        val map = HashMap<String, Any>()
        val getStoreList: Observable<BaseEntity<List<StoreEntity>>> = mModel.getStoreList(map, update)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<List<StoreEntity>>>(mRootView))
        getStoreList.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
            public override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                // The `t?.data!!` expression throws a NullPointerException inside onSuccess when
                // either the response or its data is null, so the view never receives null.
                mRootView.getStoreList(t?.data!!)
            }
        })
    }



    /**
     * 查询用户
     */
    fun getPageUser(dutyIds: String) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) makes doOnSubscribe call showLoading on the UI thread. doFinally
        // hides the loader after success, error or disposal.
        val pageUser: Observable<BaseEntity<List<UserEntity>>> = mModel.getPageUser(dutyIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<List<UserEntity>>>(mRootView))
        pageUser.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                mRootView.showPageUserSuccess(entity.data)
            }
        })
    }


    /**
     * 大类
     */
    fun getOutlayAuditList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // When pullToRefresh is false, no loader is shown, but doFinally still calls hideLoading.
        // That call is harmless when nothing is showing.
        val outlayAuditRecordList: Observable<BaseEntity<PageEntity<BaseCheckEntity>>> = mModel.outlayAuditList(map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? ->
                    if (pullToRefresh) {
                        mRootView.showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        outlayAuditRecordList.subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                // Only the records list of the page reaches the view; the other paging fields of
                // PageEntity are dropped here.
                mRootView.outlayAuditList(entity.data.records)
            }
        })
    }

    /**
     * 现金类
     */
    fun getCashAuditRecordList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // Same chain as getOutlayAuditList but against the cash-record endpoint, with
        // pullToRefresh gating only the loader.
        val cashAuditRecordList: Observable<BaseEntity<PageEntity<BaseCheckEntity>>> = mModel.cashAuditRecordList(map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? ->
                    if (pullToRefresh) {
                        mRootView.showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        cashAuditRecordList.subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                mRootView.cashAuditRecordList(entity.data.records)
            }
        })
    }

    // Both paymentNo and type are passed through unchanged to the model's detail request.
    fun getOutlayDetail(paymentNo: String, type: Int) {
        val outlayAuditRecordList: Observable<BaseEntity<PaymentCheckDetailEntity>> = mModel.outlayDetail(paymentNo, type)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        outlayAuditRecordList.subscribe(object : AbstractHandleSubscriber<BaseEntity<PaymentCheckDetailEntity>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<PaymentCheckDetailEntity>) {
                mRootView.outlayDetail(entity.data)
            }
        })
    }

    /**
     * 同意审核
     */
    fun agree(map: Map<String, Any>) {
        // Shows a "审核中" loader while the approval request is in flight.
        val check: Observable<BaseEntity<Any>> = mModel.agreeCheck(map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? -> mRootView.showLoading("审核中") }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        check.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<Any>) {
                // The first argument tells the view which action finished: true here, false in
                // reject. The server's msg is passed along for display.
                mRootView.checkResult(true, entity.msg)
            }
        })
    }

    fun reject(map: Map<String, Any>) {
        // Mirrors agree with the reject endpoint; the map is sent as given.
        val check: Observable<BaseEntity<Any>> = mModel.rejectCheck(map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? -> mRootView.showLoading("审核中") }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        check.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<Any>) {
                mRootView.checkResult(false, entity.msg)
            }
        })
    }

    // bizId defaults to 0 and is sent only when positive. For example, flowInfo(12) sends
    // {instanceId=12}, while flowInfo(12, 5) sends {bizId=5, instanceId=12}.
    fun flowInfo(instanceId: Int, bizId: Int = 0) {
        val params = HashMap<String, Any>()
        if (bizId > 0) {
            params["bizId"] = bizId
        }
        params["instanceId"] = instanceId
        val observable: Observable<BaseEntity<FlowInfoEntity>> = mModel.flowInfo(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable? -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
            public override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                mRootView.getFlowInfoSuccess(entity.data)
            }
        })
    }

    // Only delegates to BasePresenter. Pending requests end with the view through the lifecycle
    // binding on each chain.
    override fun onDestroy() {
        super.onDestroy()
    }
}
