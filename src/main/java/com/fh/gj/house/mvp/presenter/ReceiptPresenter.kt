/*
 * Drives a receipt screen: it loads payment methods as DictItemEntity items, submits a receipt
 * from a parameter map, and uploads images one file at a time. getPayMethod and receipt share one
 * pipeline. The request runs on IO, loading is shown on the main thread at subscribe and hidden in
 * doFinally, and results are observed on the main thread. The subscription is bound to the view's
 * lifecycle. uploadFile manages the loading indicator by hand instead, and all failures pass
 * through AbstractHandleSubscriber with the injected RxErrorHandler.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.ReceiptContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ReceiptPresenter
@Inject
constructor(model: ReceiptContract.Model, rootView: ReceiptContract.View) :
    BasePresenter<ReceiptContract.Model, ReceiptContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getPayMethod(){
        mModel.getPayMethod()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<DictItemEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<DictItemEntity>>) {
                        mRootView.showGetPayMethodSuccess(entity.data)
                    }
                })
    }

    // The map is sent to the model unchanged. Success carries an EmptyEntity, so the view only
    // learns that the receipt went through.
    fun receipt(map: Map<String, Any>) {
        mModel.receipt(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("收款处理中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showReceiptSuccess()
                    }
                })
    }

    /**
     * 上传图片
     */
    fun uploadFile(file: File, index: Int) {
        // Loading is shown on the calling thread before subscribing, and there is no doFinally
        // here, so it is hidden only in onFailure and onError.
        mRootView.showLoading("正在上传图片")
        mModel.uploadFile(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(
                RxLifecycleUtils.bindToLifecycle(mRootView)
            ).subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {


                override fun onSuccess(entity: BaseEntity<String>) {
                    // index is returned unchanged with the uploaded result so the view can match
                    // the result to the file it sent.
                    mRootView.showUploadFileSuccess(index, entity.data)
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mRootView.hideLoading()
                    // A null message shows nothing, but loading has already been hidden.
                    if (message != null) {
                        mRootView.showMessage(message)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                    mRootView.showMessage("上传失败")
                }
            })
    }
}
