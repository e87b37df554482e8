/*
 * Drives the delivery bill screen by running each model call as an RxJava stream and handing the
 * result to the view. Every method follows one chain: it runs the call on the io scheduler, shows
 * a loading message on the main thread at subscribe time, and delivers results on the main thread.
 * The chain also binds the stream to the view's lifecycle and passes the data to a matching show
 * method on the view. Errors go through the shared RxErrorHandler given to each
 * AbstractHandleSubscriber. Upload differs only in how the loading indicator is hidden.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.fh.gj.lease.entity.DeliveryTemplateEntity
import com.fh.gj.lease.entity.LeaseDeliveryDetailEntity
import com.fh.gj.lease.mvp.contract.DeliveryBillContract
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import java.io.File

/**
 * 交割单: detail, templates, template items, photo upload, save and update.
 */
@ActivityScope
class DeliveryBillPresenter @Inject constructor(model: DeliveryBillContract.Model, rootView: DeliveryBillContract.View) :
        BasePresenter<DeliveryBillContract.Model, DeliveryBillContract.View>(model, rootView) {
    /**
     * These lateinit fields are injected after construction, so reading any of them before
     * injection throws UninitializedPropertyAccessException. mErrorHandler is the one handed to
     * every subscriber below.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * doFinally in this chain hides the loading after success, error or disposal, so every
     * showLoading here is matched. Binding to the lifecycle disposes the stream when the view's
     * lifecycle ends.
     */
    fun getDetail(orderNo: String) {
        // The first subscribeOn fixes the io thread for the model call, and the later
        // subscribeOn(mainThread) applies to doOnSubscribe, so showLoading runs on the main
        // thread. observeOn then brings results back to the main thread for the view.
        mModel.getDetail(orderNo).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<LeaseDeliveryDetailEntity.DeliveryDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<LeaseDeliveryDetailEntity.DeliveryDetailEntity>) {
                        // No check is made on entity.data before it reaches the view.
                        mRootView.showDeliveryDetailSuccess(entity.data)
                    }
                })
    }

    /**
     * This uses the same chain as getDetail. customerType and orderNo go to the model unchanged,
     * and the list in entity.data goes to showTemplateListSuccess.
     */
    fun getTemplateList(customerType: Int, orderNo: String) {
        mModel.getTemplateList(customerType, orderNo).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<DeliveryTemplateEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<DeliveryTemplateEntity>>) {
                        mRootView.showTemplateListSuccess(entity.data)
                    }
                })
    }

    /**
     * This uses the same chain again, keyed by templateId, and the resulting DictItemEntity list
     * goes to showInitDeliveryDataSuccess.
     */
    fun initDeliveryData(templateId: String) {
        mModel.initDeliveryData(templateId).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<DictItemEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<DictItemEntity>>) {
                        mRootView.showInitDeliveryDataSuccess(entity.data)
                    }
                })
    }

    /**
     * Uploads one photo; index and type come back with its url. The loading shown here is hidden by
     * the view once the last upload has answered, or here when an upload fails.
     */
    fun uploadFile(file: File, index: Int, type: Int) {
        // There is no doFinally here, so a successful upload leaves the indicator showing, and
        // each upload in flight calls showLoading again when it subscribes. doOnError hides the
        // indicator when the stream errors.
        mModel.uploadFile(file).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在上传") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        // index and type are captured by the closure and returned unchanged with
                        // the url, so the view can place each answer even when concurrent uploads
                        // finish out of order.
                        mRootView.showUploadFileSuccess(index, entity.data, type)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // super.onFailure runs first, so the shared error handling still happens
                        // before the loading is hidden.
                        super.onFailure(code, msg)
                        mRootView.hideLoading()
                    }
                })
    }

    fun saveDelivery(map: Map<String, Any>) {
        // toMutableMap makes a new map, so the model works on a copy, and changes it makes do not
        // reach the caller's map.
        mModel.saveDelivery(map.toMutableMap()).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在提交") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showSaveDeliverySuccess()
                    }

                    // A reply handled as empty also counts as saved, so the view sees success with
                    // or without data.
                    override fun onEmpty() {
                        mRootView.showSaveDeliverySuccess()
                    }
                })
    }

    /**
     * This mirrors saveDelivery, sending a copy of the map to updateDelivery and reporting success
     * through showUpdateDeliverySuccess.
     */
    fun updateDelivery(map: Map<String, Any>) {
        mModel.updateDelivery(map.toMutableMap()).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在提交") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showUpdateDeliverySuccess()
                    }

                    // As in saveDelivery, the empty path is reported as success.
                    override fun onEmpty() {
                        mRootView.showUpdateDeliverySuccess()
                    }
                })
    }
}
