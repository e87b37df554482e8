/*
 * Saves edited room details by passing a caller-built map through the model and telling the view
 * when the save succeeds. The request shows a saving indicator when subscribed, runs on IO,
 * delivers on the main thread, and hides the indicator in doFinally. The stream is bound to the
 * view's lifecycle.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.CompileRoomInfoContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CompileRoomInfoPresenter @Inject constructor(
    model: CompileRoomInfoContract.Model,
    rootView: CompileRoomInfoContract.View
) : BasePresenter<CompileRoomInfoContract.Model, CompileRoomInfoContract.View>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit
    var mApplication: Application

    fun updateRoomInfo(map: MutableMap<String, Any>) {
        // The IO subscribeOn is closest to the source and wins for the request itself. The
        // main-thread subscribeOn after doOnSubscribe makes showLoading run on the UI thread.
        mModel.updateRoomInfo(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> {
                mRootView.showLoading("正在保存")
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    // Only a true success flag reaches updateSuccess. Failures are not overridden
                    // here and go to the subscriber base class.
                    if (t?.success!!) {
                        mRootView.updateSuccess()
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
