/*
 * Drives an approval screen. Each public method asks the injected model for one request and hands
 * the unwrapped result to the view. The requests cover stores, users, a paged audit list, an audit
 * detail and flow info, and send agree/reject decisions. Every chain runs the request on the IO
 * scheduler, delivers results on the main thread, and is bound to the view's lifecycle. Apart from
 * getStoreList, each hides the view's loading indicator when its chain ends, and most also show it
 * on subscribe. The presenter keeps no state between calls, so the methods may be called in any
 * order.
 */
package com.fh.gj.lease.mvp.presenter.check

import android.app.Application

import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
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
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ThrowLeaseCheckPresenter @Inject
/**
 * Model and view come in through the constructor and are reached below as mModel and mRootView
 * from the base presenter.
 */
constructor(model: ThrowLeaseCheckContract.Model, rootView: ThrowLeaseCheckContract.View) :
    BasePresenter<ThrowLeaseCheckContract.Model, ThrowLeaseCheckContract.View>(model, rootView) {

    // Given to each subscriber built below, so handling of failed requests is left to it rather
    // than to the onSuccess overrides.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取门店列表
     */
    fun getStoreList(update: Boolean) {
        // Sent empty: the request carries no filters, only the update flag.
        val map = HashMap<String, Any>()

        // Putting observeOn before subscribeOn doesn't change the threads: subscribeOn still moves
        // the request to IO, and results still arrive on the main thread. No loading indicator is
        // shown for this request.
        mModel.getStoreList(map, update).observeOn(AndroidSchedulers.mainThread())//在主线程中运行
            .subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                    // The !! makes a null response or null data throw here instead of passing null
                    // on to the view.
                    mRootView.getStoreList(t?.data!!)
                }
            })
    }

    fun getPageUser(dutyIds: String) {
        // The first subscribeOn(io) decides where the request runs. The later subscribeOn(main)
        // makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.getPageUser(dutyIds).subscribeOn(Schedulers.io()).doOnSubscribe { disposable ->
            mRootView.showLoading("正在加载")
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                object :
                    AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                        mRootView.showPageUserSuccess(entity.data)
                    }
                })
    }

    fun auditList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.auditList(map).subscribeOn(Schedulers.io()).doOnSubscribe { disposable ->
            if (pullToRefresh)
                // Loading is shown only for pull-to-refresh, yet hideLoading in doFinally still
                // runs either way, whether the chain succeeds, fails or is disposed.
                mRootView.showLoading()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object :
            AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                // Only the page's records reach the view; the other fields of the PageEntity are
                // dropped.
                mRootView.auditList(entity.data.records)
            }
        })
    }

    fun checkAuditDetail(id: Int, type: Int) {
        mModel.checkAuditDetail(id, type).subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                mRootView.showLoading("正在加载")
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                object :
                    AbstractHandleSubscriber<BaseEntity<ThrowLeaseCheckDetailEntity>>(
                        mErrorHandler
                    ) {
                    override fun onSuccess(entity: BaseEntity<ThrowLeaseCheckDetailEntity>) {
                        mRootView.checkAuditDetail(entity.data)
                    }
                })
    }


    // Agree and reject share one chain shape. They differ only in the model call and the flag
    // given to checkResult (true here, false in reject), which comes together with the server's
    // message.
    fun agree(map: Map<String, Any>) {
        mModel.agreeCheck(map).subscribeOn(Schedulers.io()).doOnSubscribe { disposable ->
            mRootView.showLoading("审核中")
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object :
            AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<Any>) {
                mRootView.checkResult(true, entity.msg)
            }
        })
    }

    fun reject(map: Map<String, Any>) {
        mModel.rejectCheck(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                mRootView.showLoading("审核中")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.checkResult(false, entity.msg)
                }
            })
    }

    /**
     * 获取审核流程信息
     */
    fun flowInfo(instanceId: Int, bizId: Int) {
        val map = HashMap<String, Any>()
        // bizId is sent only when positive. For example, flowInfo(12, 0) sends just instanceId=12,
        // while flowInfo(12, 5) also sends bizId=5.
        if (bizId > 0)
            map["bizId"] = bizId
        map["instanceId"] = instanceId

        mModel.flowInfo(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                    mRootView.getFlowInfoSuccess(entity.data)
                }
            })
    }

    // Adds nothing beyond the base presenter's cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
