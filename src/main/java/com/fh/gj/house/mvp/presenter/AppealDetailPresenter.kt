/*
 * Requests one appeal's detail by id and passes it to the view. Its only request runs the model's
 * source on an IO thread, shows and hides a loading indicator on the main thread, and binds the
 * subscription to the view's lifecycle.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.AppealDetailEntity
import com.fh.gj.house.mvp.contract.AppealDetailContract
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
class AppealDetailPresenter
@Inject
constructor(model: AppealDetailContract.Model, rootView: AppealDetailContract.View) :
    BasePresenter<AppealDetailContract.Model, AppealDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun appealDetail(appealId: String) {
        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading fires
        // on the main thread, while the first subscribeOn(io) still decides where the model's
        // source runs; doFinally hides the indicator on success, error or disposal.
        mModel.appealDetail(appealId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<AppealDetailEntity>>(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AppealDetailEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AppealDetailEntity>) {
                    // Assumes the response carries data; a null data field makes !! throw here
                    // rather than reach the view.
                    mRootView.appealDetailSuccess(t.data!!)
                }
            })
    }
}
