/*
 * Drives the account-rule list screen: each public method passes the caller's parameter map to the
 * model's matching request, runs it on the IO scheduler and hands the result to the view on the
 * Android main thread. Only the list fetch shows and hides a loading indicator. Enable, disable
 * and delete pass the view just the response's success flag. Every stream is bound to the view's
 * lifecycle and sends errors to the injected RxErrorHandler.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.entity.RuleListEntity
import com.fh.gj.user.mvp.contract.AccountRuleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AccountRulePresenter @Inject constructor(model: AccountRuleContract.Model, rootView: AccountRuleContract.View) :
    BasePresenter<AccountRuleContract.Model, AccountRuleContract.View>(model, rootView) {
    /**
     * Every subscriber below is built with this handler. It is filled by injection after
     * construction, so reading it earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取规则列表
     */
    fun getRuleList(map: Map<String, Any>) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only governs the doOnSubscribe above it, so showLoading touches
        // the view on the UI thread.
        mModel.getRuleList(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                // doFinally runs on completion, on error, or on disposal by the lifecycle binding,
                // so the loader is hidden in each of those cases.
                mRootView.hideLoading()
            }
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<PageEntity<RuleListEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<PageEntity<RuleListEntity>>) {
                    // Only the records list inside the returned page reaches the view; the rest of
                    // the page wrapper is not passed on.
                    mRootView.getRuleListSuccess(t.data.records)
                }
            })
    }
    /**
     * 启用规则
     */
    fun enableRule(map: Map<String, Any>){
        // No loading indicator here. The operator order differs from getRuleList, but the effect
        // is the same: the request runs on IO and the result arrives on the main thread.
        mModel.enableRule(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    // Forwards the response's success flag rather than any data.
                    mRootView.enableRuleSuccess(entity.success)

                }
            })
    }
    /**
     * 禁用规则
     */
    fun disableRule(map: Map<String, Any>){
        // Same pipeline as enableRule, calling the model's disable request and the view's disable
        // callback instead.
        mModel.disableRule(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.disableRuleSuccess(entity.success)

                }
            })
    }
    /**
     * 删除规则
     */
    fun deleteRule(map: Map<String, Any>){
        // Same pipeline as enableRule, aimed at the model's delete request and ending in the
        // view's delete callback.
        mModel.deleteRule(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.deleteRuleSuccess(entity.success)

                }
            })
    }
}
