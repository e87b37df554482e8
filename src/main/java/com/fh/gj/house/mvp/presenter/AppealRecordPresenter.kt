/*
 * Backs the appeal record list: it loads users for given duty ids, the appeal channels and pages
 * of appeal records, each forwarded to a matching view callback. Every request runs the model's
 * source on an IO thread and handles results on the main thread, bound to the view's lifecycle.
 * Only appealRecord touches the loading indicator.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.house.mvp.contract.AppealRecordContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 投诉申诉记录
 */
@ActivityScope
class AppealRecordPresenter @Inject internal constructor(model: AppealRecordContract.Model, rootView: AppealRecordContract.View) :
        BasePresenter<AppealRecordContract.Model, AppealRecordContract.View>(model, rootView) {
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
     * 获取用户列表
     */
    fun getPageUser(dutyIds: String) {
        // observeOn before subscribeOn works here: subscribeOn affects the source wherever it sits
        // in the chain, and observeOn moves results to the main thread.
        val observable = mModel
            .getPageUser(dutyIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose<BaseEntity<List<UserEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                // Expects a non-null data list; with null data the !! throws before the view is
                // called.
                mRootView.showPageUserSuccess(entity.data!!)
            }
        })
    }

    /**
     * 申诉渠道
     */
    fun appealType(map: HashMap<String, Any>) {
        val observable = mModel
            .appealType(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose<BaseListEntity<AppealChannelEntity>>(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseListEntity<AppealChannelEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseListEntity<AppealChannelEntity>?) {
                // A null response or null data is skipped, so the view gets no callback in that
                // case.
                t?.data?.let { mRootView.appealTypeSuccess(it) }
            }
        })
    }

    /**
     * 投诉申诉记录
     */
    fun appealRecord(map: Map<String, Any>, pullToRefresh: Boolean) {
        // The indicator is shown only when pullToRefresh is true, but doFinally hides it on every
        // completion, error or disposal regardless.
        mModel.appealRecord(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                if (pullToRefresh) mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<PageEntity<AppealRecordEntity>>>(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<PageEntity<AppealRecordEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<PageEntity<AppealRecordEntity>>) {
                    // Passes the page's records and total separately; both are read from data,
                    // which must be non-null for the !! to succeed.
                    mRootView.appealRecordSuccess(t.data!!.records, t.data!!.total)
                }
            })
    }
}
