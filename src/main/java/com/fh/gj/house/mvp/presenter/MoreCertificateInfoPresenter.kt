/*
 * Runs the network calls of a certificate-info screen: uploading one image file and fetching a
 * list of read-sign URLs for a parameter map. Each method takes an Observable from the injected
 * model, subscribes to the request on the IO scheduler, delivers results on the main thread and
 * binds the stream to the view's lifecycle. Results and error messages go back through the view
 * contract, and a loading indicator is shown when each request starts.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MoreCertificateInfoPresenter @Inject
constructor(model: MoreCertificateInfoContract.Model, rootView: MoreCertificateInfoContract.View) : BasePresenter<MoreCertificateInfoContract.Model, MoreCertificateInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // The index is not sent to the model; it comes back to the view with the returned string on
    // success, so the view can tell which image the upload belongs to. In this method, loading is
    // hidden only on failure and error.
    fun uploadFile(file: File, index: Int) {
        mRootView.showLoading("正在保存图片")
        mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<String>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        mRootView.showUploadFileSuccess(index, entity.data)
                    }

                    // Calls super first so the shared failure handling still runs, then closes the
                    // loading dialog and shows the server message only when one was sent.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        if (message != null) {
                            mRootView.showMessage(message)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("保存失败")
                    }
                })
    }

    fun getReadSignUrl(map: Map<String, Any>) {
        // The later subscribeOn(mainThread) makes doOnSubscribe show the dialog on the main
        // thread, while the request itself still subscribes on IO. doFinally hides the dialog
        // after success, error or disposal.
        mModel.getReadSignUrl(map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<MutableList<String>>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<String>>>(mErrorHandler) {

                    override fun onSuccess(entity: BaseEntity<MutableList<String>>) {
                        mRootView.getReadSignUrlSuccess(entity.data)
                    }
                })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
