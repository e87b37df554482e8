/*
 * Drives the approval-detail screen by sending approve and reject decisions and loading a
 * workflow's flow information through the injected model, then handing each outcome to the view.
 * Each request follows the same Rx chain: the network call runs on the IO scheduler, a loading
 * indicator is shown on the main thread at subscription and hidden in doFinally, and the stream is
 * bound to the view's lifecycle. Results reach the view only through onSuccess, while failures go
 * to the shared RxErrorHandler.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.mvp.contract.PriceCheckDetailContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PriceCheckDetailPresenter @Inject constructor(model: PriceCheckDetailContract.Model,rootView: PriceCheckDetailContract.View) : BasePresenter<PriceCheckDetailContract.Model, PriceCheckDetailContract.View>(model, rootView) {

    /**
     * Passed to every AbstractHandleSubscriber here, so failed requests go to this handler instead
     * of onSuccess.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager



    /**
     * Sends the approval request built from the caller's map, and the view receives
     * checkResult(true, server message) on success.
     */
    fun agree(map: Map<String, Any>) {
        // The first subscribeOn places the request on IO, and the later subscribeOn(mainThread)
        // makes doOnSubscribe show the loading indicator on the UI thread.
        mModel.agreeCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("审核中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<Any>) {
                        mRootView.checkResult(true, entity.msg)
                    }
                })
    }

    /**
     * Mirrors agree but calls rejectCheck, and reports false to checkResult so the view can tell
     * the two outcomes apart.
     */
    fun reject(map: Map<String, Any>) {
        mModel.rejectCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("审核中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<Any>) {
                        mRootView.checkResult(false, entity.msg)
                    }
                })
    }

    /**
     * Builds the query map from the two ids, for example flowInfo(5) sends {instanceId=5} and
     * flowInfo(5, 3) sends {bizId=3, instanceId=5}.
     */
    fun flowInfo(instanceId: Int, bizId: Int=0) {
        val map= mutableMapOf<String,Any>()
        // A bizId of zero or less, including the default, leaves the key out of the request
        // entirely.
        if(bizId>0){
            map["bizId"]=bizId
        }

        map["instanceId"]=instanceId

        mModel.flowInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
                    // Only the data payload is passed on, and hideLoading still runs through
                    // doFinally whether the call succeeds, fails or is disposed.
                    override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                        mRootView.getFlowInfoSuccess(entity.data)
                    }
                })

    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
