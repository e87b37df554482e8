/*
 * Uploads a file and loads a list of strings for the contract scan screen. Each request runs on an
 * IO thread, reports to the view on the main thread, and is bound to the view's lifecycle. Errors
 * are routed through the injected RxErrorHandler by way of AbstractHandleSubscriber.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.ContractScanFileContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ContractScanFilePresenter @Inject constructor(model: ContractScanFileContract.Model, rootView: ContractScanFileContract.View) : BasePresenter<ContractScanFileContract.Model, ContractScanFileContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun uploadFile(file: File, index: Int) {
        mRootView.showLoading("正在保存图片")
        // There is only one subscribeOn, so its position does not matter: the upload runs on IO,
        // and observeOn moves every callback to the main thread.
        mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    // Only the failure and error paths call hideLoading. On success the untouched
                    // index and the returned string go to the view, and a null data throws here.
                    override fun onSuccess(entity: BaseEntity<String>) {
                        mRootView.showUploadFileSuccess(index, entity.data!!)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let { mRootView.showMessage(it) }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("保存失败")
                    }
                })
    }

    fun getReadSignUrl(map: Map<String, Any>) {
        // The second subscribeOn makes doOnSubscribe show loading on the main thread. The first
        // one, nearer the source, keeps the request on IO, and doFinally hides loading however the
        // stream ends.
        mModel.getReadSignUrl(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<Any>(mErrorHandler) {
                    override fun onSuccess(entity: Any) {
                        // This cast is unchecked because of generic erasure: only BaseEntity is
                        // verified at runtime, not the List<String> element type.
                        entity as BaseEntity<List<String>>
                        mRootView.getReadSignUrlSuccess(entity.data!!)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
