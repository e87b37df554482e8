/*
 * Requests a QR code for an order and passes it to the view only when the reply has data whose
 * hasAudit is 0. Any other reply, and any failure, goes to the view's failure callback. The
 * request runs on an IO thread. The loading indicator is shown on subscribe and hidden in
 * doFinally on the main thread. The subscription is bound to the view's lifecycle through
 * RxLifecycleUtils.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.QrCodeEntity
import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ContractCreatedSucceedPresenter @Inject constructor(model: ContractCreatedSucceedContract.Model, rootView: ContractCreatedSucceedContract.View) :
        BasePresenter<ContractCreatedSucceedContract.Model, ContractCreatedSucceedContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun createQrCode(orderNo:String?) {
        // A null orderNo is sent as an empty string. The first subscribeOn puts the request on the
        // IO scheduler. The second subscribeOn, placed after doOnSubscribe, makes showLoading run
        // on the main thread.
        val observable = mModel.createQrCode(orderNo ?: "").subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading("正在加载")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs on completion, on error and on disposal, so the indicator is
                    // cleared on each of these paths.
                    mRootView.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        val baseEntityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<QrCodeEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<QrCodeEntity>?) {
                // Only a non-null body with non-null data and hasAudit equal to 0 counts as
                // success. For example, hasAudit 1 sends the view an empty failure message.
                if(t == null || t.data == null || t.data.hasAudit != 0){
                    mRootView.getQrCodeFailure("")
                }else{
                    mRootView.getQrCode(t.data)
                }
            }

            override fun onFailure(code: Int, message: String?) {
                // The base handler's failure handling runs first. The view then gets the server
                // message, or an empty string when it is null.
                super.onFailure(code, message)
                mRootView.getQrCodeFailure(message?:"")
            }
        }
        observable.subscribe(baseEntityMyRxSubscriber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
