/*
 * Handles room pictures: uploading single files, fetching an upload token and saving the picture
 * data. Each method builds its own Rx chain with work on the IO scheduler, results on the main
 * thread and a binding to the view's lifecycle, and answers through a view callback. No state is
 * kept between calls, so each call depends only on what the caller passes in.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.CompileHousePictureContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.OssTokenEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CompileHousePicturePresenter @Inject constructor(
    model: CompileHousePictureContract.Model,
    rootView: CompileHousePictureContract.View
) : BasePresenter<CompileHousePictureContract.Model, CompileHousePictureContract.View>(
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

    /**
     * The index and type are not sent to the model; they come back unchanged in
     * showUploadFileSuccess so the view can match the result to the slot that started the upload.
     */
    fun uploadFile(file: File, index: Int, type: Int) {
        // The indicator is shown right away on the calling thread, before the chain is subscribed.
        mRootView.showLoading("正在上传图片")
        // The position of subscribeOn does not matter for the source, so the upload runs on IO
        // even though observeOn comes first.
        mModel.uploadFile(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<String>) {
                    mRootView.showUploadFileSuccess(index, entity.data, type)
                }

                // The failure, error and empty paths each hide the indicator themselves because
                // this chain has no doFinally. A failure shows the given message only when it is
                // non-null, while an error always shows a fixed text.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mRootView.hideLoading()
                    message?.let {
                        mRootView.showMessage(it)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                    mRootView.showMessage("上传失败")
                }

                override fun onEmpty() {
                    super.onEmpty()
                    mRootView.hideLoading()
                }
            })
    }

    /**
     * The request map holds a single fileType entry, and the token entity goes to the view as it
     * arrives.
     */
    fun getOssToken() {
        val map = HashMap<String, Any>()
        map["fileType"] = 1
        mModel.getOssToken(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                // doFinally hides the indicator on success, error or disposal alike.
                mRootView.hideLoading()
            }.subscribe(object : AbstractHandleSubscriber<BaseEntity<OssTokenEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<OssTokenEntity>) {
                    mRootView.getOssTokenSuccess(t.data)
                }
            })
    }

    /**
     * Works like the other save flows: the indicator appears on subscribe, goes away in doFinally,
     * and updateSuccess runs only when the success flag is true.
     */
    fun updateRoomPicture(map: MutableMap<String, Any>) {
        mModel.updateRoomPicture(map)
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
                    if (t!!.success) {
                        mRootView.updateSuccess()
                    }
                }

                // Every failure code shows the same fixed text, and the given message is not
                // passed on.
                override fun onFailure(code: Int, message: String?) {
                    mRootView.showMessage("保存失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
