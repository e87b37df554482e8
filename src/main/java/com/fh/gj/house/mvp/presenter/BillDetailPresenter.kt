/*
 * Drives the bill detail screen. Each public method sends one server request keyed by a bill
 * number and passes the result to the view. Every request uses the same pipeline: work runs on io,
 * a loading indicator is shown on subscribe and hidden in doFinally, and results are observed on
 * the main thread. Disposal is tied to the view's lifecycle. Failures go to the
 * AbstractHandleSubscriber base along with the injected error handler, never to the view's success
 * callbacks.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.BillDetailContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BillDetailPresenter @Inject constructor(model: BillDetailContract.Model, rootView: BillDetailContract.View)
    : BasePresenter<BillDetailContract.Model, BillDetailContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so it can be read only once injection has run; each
     * subscriber below takes it when its request starts.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getBillDetail(billNo: String) {
        // The first subscribeOn moves the model call to io. The later subscribeOn(mainThread) only
        // decides where doOnSubscribe runs, so showLoading touches the view on the main thread.
        mModel.billDetail(billNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在加载")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, after error and on lifecycle disposal, so the
                    // indicator is hidden in every one of those cases.
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<LeaseBillEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<LeaseBillEntity>) {
                        // entity.data is forwarded unchanged; no field is checked here.
                        mRootView.showBillDetailSuccess(entity.data)
                    }

                })
    }

    /**
     * type is passed through untouched. The response body is ignored, and only a fixed success
     * message reaches the view.
     */
    fun sendSms(billNo: String, type: String) {
        mModel.sendSms(billNo, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在发送")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        mRootView.showMessage("发送成功")
                    }

                })
    }

    fun changeBillDeadlineDate(billNo: String, deadlineDate: String, remark: String) {
        mModel.changeBillDeadlineDate(billNo, deadlineDate, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在操作")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<EmptyEntity>?) {
                        // A null response or a null msg becomes an empty string. The deadline
                        // given back to the view is the requested deadlineDate argument captured
                        // by the closure, not a value read from the response.
                        mRootView.showChangeBillDeadlineDateSuccess(t?.msg ?: "", deadlineDate)
                    }

                })
    }

    /**
     * Uses the same pipeline as changeBillDeadlineDate, with remark sent alongside billNo.
     */
    fun invalidBill(billNo: String, remark: String) {
        mModel.invalidBill(billNo, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在操作")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<EmptyEntity>?) {
                        mRootView.showInvalidBillSuccess(t?.msg ?: "")
                    }

                })
    }

    fun closeBill(billNo: String, remark: String) {
        mModel.closeBill(billNo, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在操作")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<EmptyEntity>?) {
                        // Reports through showInvalidBillSuccess, the same view callback
                        // invalidBill uses, with msg defaulting to an empty string.
                        mRootView.showInvalidBillSuccess(t?.msg ?: "")
                    }

                })
    }
}
