/*
 * Drives the appeal submission screen: it loads the available appeal channels, uploads picture
 * files one at a time and submits the finished appeal. Each call runs the model's Observable on an
 * IO thread, comes back to the main thread and ends in a callback on the view, with the
 * subscription tied to the view's lifecycle. appealType and appealCommit manage the loading
 * indicator through doOnSubscribe and doFinally, while uploadFile shows it directly and hides it
 * itself only on failure or error.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.mvp.contract.AppealContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 投诉申诉
 */
@ActivityScope
class AppealPresenter @Inject internal constructor(model: AppealContract.Model, rootView: AppealContract.View) :
        BasePresenter<AppealContract.Model, AppealContract.View>(model, rootView) {
    /**
     * Used to build every subscriber below; being lateinit, it must be injected before any request
     * method runs or access throws.
     */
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
     * 申诉渠道
     */
    fun appealType(map: HashMap<String, Any>) {
        mModel.appealType(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseListEntity<AppealChannelEntity>>(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseListEntity<AppealChannelEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseListEntity<AppealChannelEntity>?) {
                    // A null response or null data is skipped silently, so the view gets no
                    // callback for that case.
                    t?.data?.let { mRootView.appealTypeSuccess(it) }
                }
            })
    }

    /**
     * index is not used in the request; it is handed back with the result so the view can match
     * the returned string to the call that produced it.
     */
    fun uploadFile(file: File, index: Int) {
        mRootView.showLoading("正在上传图片")
        val observable = mModel
            .uploadFile(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose<BaseEntity<String>>(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object :
            AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<String>) {
                mRootView.showUploadFileSuccess(index, entity.data!!)
            }

            // Each override first lets the base subscriber handle the problem, then hides the
            // indicator shown at the start of uploadFile; a null message leaves only the indicator
            // change.
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                mRootView.hideLoading()
                message?.let { mRootView.showMessage(it) }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
                mRootView.showMessage("上传失败")
            }

        })
    }

    /**
     * 申诉提交
     */
    fun appealCommit(map: Map<String, Any>) {
        // Same threading and indicator handling as appealType; the response body is ignored and
        // success only tells the view the commit went through.
        mModel.appealCommit(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("申诉提交中") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<Any>>(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.appealCommitSuccess()
                }
            })
    }
}
