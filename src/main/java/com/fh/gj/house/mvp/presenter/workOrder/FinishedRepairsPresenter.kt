/*
 * Runs the finish step of a repair work order: it uploads picture files and submits the finishing
 * form, then hands each result to the view. Each call takes a request from the model, runs it on
 * the io scheduler, delivers on the Android main thread, and is bound to the view's lifecycle so
 * it ends with the view. Errors pass first through the injected RxErrorHandler held by
 * AbstractHandleSubscriber, then through the overrides here. The index given to the upload comes
 * back unchanged, so the view can match each uploaded file to its slot.
 */
package com.fh.gj.house.mvp.presenter.workOrder

import android.app.Application
import com.fh.gj.house.mvp.contract.FinishedRepairsContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class FinishedRepairsPresenter @Inject constructor(model: FinishedRepairsContract.Model, rootView: FinishedRepairsContract.View
) : BasePresenter<FinishedRepairsContract.Model, FinishedRepairsContract.View>(model, rootView) {
    /**
     * Field-injected after the constructor runs and passed to every subscriber here, so it must be
     * set before either request method is called.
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
     * The loading text is shown before the request is built. Only the failure and error paths hide
     * it here; the success path does not.
     */
    fun uploadFile(file: File, index: Int) {
        mRootView.showLoading("正在上传图片")
        // subscribeOn puts the network call on io. observeOn still moves every callback to the
        // main thread, so the order of these two lines does not change the threads.
        mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    // The string in data is passed back with the caller's index, so index 2
                    // returns as 2 with that string.
                    override fun onSuccess(entity: BaseEntity<String>) {
                        mRootView.showUploadFileSuccess(index, entity.data!!)
                    }

                    // The base class handles the failure first; then loading is hidden, and the
                    // server message is shown only when it is not null.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let {
                            mRootView.showMessage(it)
                        }
                    }

                    // Thrown errors end with a fixed upload-failed text, shown after the loading
                    // indicator is hidden.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("上传失败")

                    }

                })
    }

    fun finishWork(map: Map<String, Any>) {
        // The first subscribeOn runs the request on io. The later subscribeOn(mainThread) sits
        // below doOnSubscribe, so showLoading runs on the main thread. doFinally hides loading on
        // success, error or disposal.
        mModel.finishWork(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(object: Consumer<Disposable>{
                override fun accept(t: Disposable) {
                    mRootView.showLoading("交差中")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object: Action{
                override fun run() {
                    mRootView.hideLoading()
                }

            } )
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    // The data from the response is read as a Boolean and given to
                    // finishWorkResult.
                    mRootView.finishWorkResult(entity.data as Boolean)
                }
            })

    }
}
