/*
 * Backs the new-rule form. accountInit fetches account-init data and hands it to the view, and
 * addRule submits the caller's parameter map and reports the response's success flag. Both
 * requests run on the IO scheduler, deliver on the main thread, stay bound to the view's lifecycle
 * and send errors to the injected RxErrorHandler. Only addRule shows a loading indicator.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.AccountInitEntity
import com.fh.gj.user.mvp.contract.AddRuleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AddRulePresenter @Inject constructor(model: AddRuleContract.Model, rootView: AddRuleContract.View) :
    BasePresenter<AddRuleContract.Model, AddRuleContract.View>(model, rootView) {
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
     * 获取账户初始化数据
     */
    fun accountInit(map: Map<String, Any>) {
        // Runs with no loading indicator. On success only entity.data, not the wrapper, is given
        // to the view.
        mModel.accountInit(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AccountInitEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<AccountInitEntity>) {
                    mRootView.accountInitSuccess(entity.data)
                }
            })
    }
    /**
     * 新建规则
     */
    fun addRule(map: Map<String, Any>){
        // subscribeOn(io) fixes the request's thread. The second subscribeOn(mainThread) affects
        // only doOnSubscribe, so showLoading runs on the UI thread.
        mModel.addRule(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                // Runs whether the submit completes, fails or is disposed along with the view, so
                // the loader does not stay up after any of these.
                mRootView.hideLoading()
            }
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>) {
                    // Passes the response's success flag, not its data.
                    mRootView.addRuleSuccess(t.success)

                }
            })
    }
}
