/*
 * Drives a reservation screen by turning each view request into one call on the injected model and
 * sending the result back to the view. Every method builds the same kind of RxJava chain: the
 * model request runs on the io scheduler, results arrive on the Android main thread, and the chain
 * is bound to the view's lifecycle so it is disposed when the view goes away. All methods except
 * getUserInfo show a loading text when the chain is subscribed and hide it in doFinally. Errors go
 * to the injected RxErrorHandler through AbstractHandleSubscriber, and four methods also show the
 * failure message on the view.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.entity.ReservationDetailEntity
import com.fh.gj.lease.entity.ReservationInitEntity
import com.fh.gj.lease.mvp.contract.AddReservationContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ActivityScope gives one instance per activity component, so the injected fields below are shared
 * by every request that screen makes.
 */
@ActivityScope
class AddReservationPresenter @Inject constructor(model: AddReservationContract.Model, rootView: AddReservationContract.View) :
    BasePresenter<AddReservationContract.Model, AddReservationContract.View>(model, rootView) {


    /**
     * Passed to each AbstractHandleSubscriber so request errors reach one shared handler; being
     * lateinit, it must be injected before any request method runs, or the access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    fun reservationInit(map: Map<String, Any?>){
        // The first subscribeOn (io) decides where the model request runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading touches
        // the view on the main thread instead of on whichever thread called subscribe.
        mModel.reserveInit(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<ReservationInitEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<ReservationInitEntity>) {
                    // The payload is handed to the view as is, with no check on its content here.
                    mRootView.reserveInitSuccess(t.data)
                }
            })
    }
    fun canAddRenter(roomCode: String){
        // Same chain as reservationInit, keyed by a room code; the response body is ignored and
        // only success or failure matters.
        mModel.canAddRenter(roomCode).subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>) {
                    // Called with no arguments: reaching onSuccess is itself the answer that a
                    // renter may be added.
                    mRootView.canAddRenterSuccess()
                }
            })
    }
    fun createReservation(map: Map<String, Any?>){
        // doFinally sits after observeOn, so hideLoading runs on the main thread whether the
        // request succeeds, fails or is disposed by the lifecycle binding.
        mModel.createReservation(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在创建") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                // super runs first so the shared error handling still applies; the message is
                // shown only when non-null, so a failure without text adds nothing on screen from
                // here.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    if (message != null) {
                        mRootView.showMessage(message)

                    }
                }
                override fun onSuccess(t: BaseEntity<Any>) {
                   mRootView.createSuccess()
                }
            })
    }
    fun cancelReservation(map: Map<String, Any?>){
        // Same chain as createReservation with its own loading text; a failure message is shown
        // the same way.
        mModel.cancelReservation(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在取消") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    if (message != null) {
                        mRootView.showMessage(message)

                    }
                }
                override fun onSuccess(t: BaseEntity<Any>) {
                    mRootView.cancelSuccess()
                }
            })
    }
    fun sendMessage(map: Map<String, Any?>){
        // Same pattern for sending a text message built from the given map; only success or
        // failure is reported back to the view.
        mModel.sendMessage(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在发送短信") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    if (message != null) {
                        mRootView.showMessage(message)

                    }
                }
                override fun onSuccess(t: BaseEntity<Any>) {
                    mRootView.sendMessageSuccess()
                }
            })
    }
    fun getUserInfo(){
        // Runs silently, with no loading text or doFinally; observeOn still delivers on the main
        // thread though it is written before subscribeOn, because subscribeOn only sets where the
        // request starts.
        mModel.getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<UserEntity>) {
                    mRootView.getUserInfoSuccess(t.data)
                }
            })
    }
    fun getReservationDetail(map: Map<String, Any?>){
        // Loads one reservation's detail from the given map; on success the view receives it
        // through its own getReservationDetail method.
        mModel.reservationDetail(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<ReservationDetailEntity>>(mErrorHandler) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    if (message != null) {
                        mRootView.showMessage(message)
                    }
                }
                override fun onSuccess(t: BaseEntity<ReservationDetailEntity>) {
                    mRootView.getReservationDetail(t.data)
                }
            })
    }
    fun getBillDetail(billNo: String){
        // The Consumer type is inferred here rather than written out, but the loading and
        // threading chain matches the others; failures get only the default handling, with no
        // message shown from this method.
        mModel.billDetail(billNo).subscribeOn(Schedulers.io())
            .doOnSubscribe ( Consumer { mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<LeaseBillEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<LeaseBillEntity>) {
                    mRootView.showBillDetailSuccess(t.data)
                }
            })
    }


    /**
     * Only defers to BasePresenter; this class keeps no further state of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
