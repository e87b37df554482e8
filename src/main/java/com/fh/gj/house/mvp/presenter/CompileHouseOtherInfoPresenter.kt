/*
 * Saves the house's extra details by sending a caller-built map through the model and reporting
 * the result to the view. The request shows a saving indicator when subscribed, runs on the IO
 * scheduler, delivers on the main thread, and hides the indicator through doFinally on completion,
 * error or disposal. The lifecycle binding ties the stream to the view, so it stops when the view
 * goes away.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract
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
class CompileHouseOtherInfoPresenter @Inject constructor(
    model: CompileHouseOtherInfoContract.Model,
    rootView: CompileHouseOtherInfoContract.View
) : BasePresenter<CompileHouseOtherInfoContract.Model, CompileHouseOtherInfoContract.View>(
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

    fun updateOtherInfo(map: MutableMap<String, Any>) {
        // The IO subscribeOn is nearest the source, so the request runs off the main thread. The
        // later main-thread subscribeOn makes doOnSubscribe show the indicator on the UI thread.
        mModel.updateOtherInfo(map)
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
                    // A false success flag calls nothing further, so the view only sees the
                    // indicator disappear.
                    if (t!!.success) {
                        mRootView.updateSuccess()
                    }
                }

                // Every failure code shows the same fixed text, and the given message is ignored.
                override fun onFailure(code: Int, message: String?) {
                    mRootView.showMessage("保存失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
