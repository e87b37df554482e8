/*
 * Loads the image list for a poster-sharing screen: queryPushImg asks the model for a list of
 * strings and hands it to the view. The request runs on an IO thread. The loading indicator is
 * shown on the main thread at subscribe and hidden in doFinally after success, error or lifecycle
 * disposal, and results are observed on the main thread. Failures go through
 * AbstractHandleSubscriber with the injected RxErrorHandler, and the subscription is bound to the
 * view's lifecycle.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SharePosterActivityPresenter
@Inject
constructor(model: SharePosterActivityContract.Model, rootView: SharePosterActivityContract.View) :
    BasePresenter<SharePosterActivityContract.Model, SharePosterActivityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Fetches the push image list through the model's queryPushImg and passes the strings to
    // getPushImg.
    fun queryPushImg() {
        mModel.queryPushImg()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<String>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<String>>) {
                        mRootView.getPushImg(entity.data)
                    }
                })
    }
}
