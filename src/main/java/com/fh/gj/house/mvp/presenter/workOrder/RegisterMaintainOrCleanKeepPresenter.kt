/*
 * Loads a work order's detail, registers, restarts and checks work orders, and uploads pictures,
 * turning each model call into one view callback. The four map-based requests share one shape: the
 * call subscribes on io, results and the hiding of loading arrive on the main thread, and each
 * stream is bound to the view's lifecycle. All but checkWorkOrder also show a loading text on the
 * main thread when they subscribe. Registering and restarting both report through registerResult,
 * so that callback alone does not tell the view which request answered. Every subscriber sends its
 * errors through the injected RxErrorHandler.
 */
package com.fh.gj.house.mvp.presenter.workOrder

import android.app.Application
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract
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
class RegisterMaintainOrCleanKeepPresenter @Inject constructor(model: RegisterMaintainOrCleanKeepContract.Model, rootView: RegisterMaintainOrCleanKeepContract.View
) : BasePresenter<RegisterMaintainOrCleanKeepContract.Model, RegisterMaintainOrCleanKeepContract.View>(model, rootView) {
    /**
     * Set by field injection after construction and given to every subscriber below, so it must be
     * set before any request method runs.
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
     * Fetches a work order's detail using the given query map and passes the entity in data to
     * getWorkOrderDetailInfo.
     */
    fun workOrderDetailInfo(map: Map<String, Any>) {
        // The io subscribeOn placed first decides where the call runs. The later main-thread
        // subscribeOn makes the doOnSubscribe loading text run on the UI thread.
        mModel.workOrderDetail(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    mRootView.showLoading("正在加载")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    // This runs on completion, on error, and when the lifecycle binding disposes
                    // the stream, so the loading text never outlives the request.
                    mRootView.hideLoading()
                }

            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<WorkOrderDetailEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<WorkOrderDetailEntity>?) {
                    mRootView.getWorkOrderDetailInfo(t?.data!!)
                }
            })
    }

    /**
     * Reports through registerResult, the same callback that registerWorkOrder uses, with data
     * read as a Boolean.
     */
    fun restartWorkOrder(map: Map<String, Any>) {
        mModel.restartWorkOrder(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    mRootView.showLoading("重新发起")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }

            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    mRootView.registerResult(t?.data as Boolean)
                }
            })
    }

    /**
     * Sends the registration map. The result goes to registerResult only on success; failures are
     * left to the base subscriber and the error handler.
     */
    fun registerWorkOrder(map: Map<String, Any>) {
        mModel.registerWorkOrder(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    mRootView.showLoading("登记中")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }

            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    mRootView.registerResult(t?.data as Boolean)
                }
            })
    }

    /**
     * Unlike the other requests it shows no loading text when it subscribes, yet doFinally still
     * hides the loading view when the stream ends.
     */
    fun checkWorkOrder(map: Map<String, Any>) {
        mModel.checkWorkOrder(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }

            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    mRootView.checkWorkOrderResult(t?.data as Boolean)
                }
            })
    }


    /**
     * The loading text is shown before subscribing. onFailure and onError hide it, while onSuccess
     * only passes the result on.
     */
    fun uploadFile(file: File,index: Int) {
        mRootView.showLoading("正在上传图片")
        // subscribeOn runs the upload on io. observeOn moves the callbacks to the main thread
        // whatever its position relative to subscribeOn.
        mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    // The returned string in data goes back with the caller's index, so an upload
                    // started with index 0 reports as 0.
                    override fun onSuccess(entity: BaseEntity<String>) {
                        mRootView.showUploadFileSuccess(index,entity.data!!)
                    }

                    // The base handling runs first; then loading is hidden, and a message is shown
                    // only when the server sent one.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                        message?.let {
                            mRootView.showMessage(it)
                        }
                    }

                    // Any thrown error hides loading and shows a fixed upload-failed text after
                    // the base class has handled it.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("上传失败")
                    }

                })
    }

}
