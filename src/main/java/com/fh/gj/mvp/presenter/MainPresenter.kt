/*
 * Runs the main screen's two network actions: uploading an image file and saving an avatar change.
 * Each request is made through the model on the I/O scheduler, and its result reaches the view on
 * the main thread. Both chains are bound to the view's lifecycle, so each subscription is disposed
 * along with the view. Outcomes are routed through AbstractHandleSubscriber callbacks that are
 * built around the injected error handler.
 */
package com.fh.gj.mvp.presenter

import android.app.Application
import com.fh.gj.mvp.contract.MainContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

class MainPresenter
@Inject
constructor(
        model: MainContract.Model, rootView: MainContract.View) : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    // This field is injected after construction, so it must not be read before injection finishes.
    // It is passed to every subscriber as that subscriber's error handler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun uploadFile(file: File) {
        // The second subscribeOn applies only to doOnSubscribe, so the loading text is shown on
        // the main thread while the upload still runs on the I/O scheduler.
        mModel.uploadFile(file).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在上传图片") }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<String>) {
                mRootView.showUploadFileSuccess(entity.data)
            }

            // The failure, error and empty callbacks each hide the loading indicator. A null
            // failure message leaves only the hide step.
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                mRootView.hideLoading()
                if (null != message) {
                    mRootView.showMessage(message)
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

    fun updateAvatar(map: MutableMap<String, Any>) {
        // doFinally hides the loading indicator however the request ends, including when the
        // lifecycle binding disposes it.
        mModel.updateAvatar(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<Any>?) {
                // The view is told of success only when the response's success flag is true. A
                // false flag produces no call to the view.
                if (t!!.success) {
                    mRootView.updateAvatarSuccess()
                }
            }

            // Without calling super, this replaces any server message with a fixed save-failure
            // text.
            override fun onFailure(code: Int, message: String?) {
                mRootView.showMessage("保存失败")
            }
        })
    }
}
