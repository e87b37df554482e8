/*
 * Sends a bill-reset request through the model and hands the recalculated rows back to the view.
 * billReset runs the model call on the io scheduler, shows a loading message once subscribed and
 * delivers the result on the main thread. The loading message is hidden when the stream completes,
 * fails or is disposed. The stream is bound to the view's lifecycle, and failures go to the
 * injected RxErrorHandler through the subscriber.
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
import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.jess.arms.di.scope.ActivityScope

/**
 * 托管账单详情: recalculates one bill's rows; finish says whether the screen closes afterwards.
 */
@ActivityScope
class TrusteeshipBillDetailPresenter @Inject constructor(model: TrusteeshipBillDetailContract.Model, rootView: TrusteeshipBillDetailContract.View) :
        BasePresenter<TrusteeshipBillDetailContract.Model, TrusteeshipBillDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The map goes to the model unchanged; finish plays no part in the request and is only
     * forwarded to the view with the result.
     */
    fun billReset(map: MutableMap<String, Any>, finish: Boolean) {
        mModel.billReset(map).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在计算") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<TrusteeshipBillEntity.BillDtoListBean>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<TrusteeshipBillEntity.BillDtoListBean>>) {
                        mRootView.billResetSuccess(entity.data, finish)
                    }
                })
    }
}
