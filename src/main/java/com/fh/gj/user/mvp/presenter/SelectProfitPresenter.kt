/*
 * setProfit() is the only request path. It runs the model call on the io scheduler, brackets it
 * with the view's loading state on the main thread, and forwards the response's success flag. The
 * lateinit fields are written after construction, so calling setProfit() first throws when
 * mErrorHandler is read.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.mvp.contract.SelectProfitContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Presenter for choosing the profit-share mode. It sends the choice and reports the result flag.
 */
@ActivityScope
class SelectProfitPresenter @Inject constructor(model: SelectProfitContract.Model, rootView: SelectProfitContract.View) :
    BasePresenter<SelectProfitContract.Model, SelectProfitContract.View>(model, rootView) {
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
     * 设置分账模式
     */
    fun setProfit(map: MutableMap<String, Any>) {
        // The first subscribeOn, nearest the source, puts the request on the io scheduler. The
        // second only moves doOnSubscribe, so showLoading runs on the main thread. bindToLifecycle
        // disposes the stream with the view, and doFinally hides loading on success, error or
        // disposal.
        mModel.setProfit(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>) {
                    mRootView.setProfitSuccess(t.success)
                }
            })
    }
}
