/*
 * Drives the meter check detail screen: it sends approve or reject decisions, loads approval flow
 * info and loads the meter list, each through the model, and reports the results back to the view.
 * Every method builds the same RxJava chain. The request subscribes on the io scheduler, loading
 * and results are handled on the main thread, doFinally calls hideLoading, and the stream is bound
 * to the view's lifecycle. Successful responses reach the view through checkResult,
 * getFlowInfoSuccess or getMeterListSuccess. Other outcomes go to an AbstractHandleSubscriber
 * built with the injected error handler. No state is kept between calls beyond the injected
 * collaborators.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.house.mvp.contract.MeterCheckDetailContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MeterCheckDetailPresenter @Inject constructor(model: MeterCheckDetailContract.Model, rootView: MeterCheckDetailContract.View) : BasePresenter<MeterCheckDetailContract.Model, MeterCheckDetailContract.View>(model, rootView) {
    /**
     * Set by field injection after the constructor runs. Because it is lateinit, any read before
     * injection throws UninitializedPropertyAccessException. Each AbstractHandleSubscriber in this
     * class is given this handler.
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
     * Sends an approval for the check described by map and reports checkResult(true, msg) with the
     * server message. reject mirrors this with false, so the view tells the two outcomes apart
     * only by that flag.
     */
    fun agree(map: Map<String, Any>) {
        // The first subscribeOn moves the request onto io. The later main-thread subscribeOn makes
        // the doOnSubscribe callback, and so showLoading, run on the main thread. The lifecycle
        // binding ends the stream together with the view.
        val observable = mModel.agreeCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("审核中") }//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<Any>) {
                mRootView.checkResult(true, t.msg)
            }
        })
    }

    /**
     * Same chain as agree except that it calls rejectCheck, so the view receives false as the
     * first checkResult argument.
     */
    fun reject(map: Map<String, Any>) {
        val observable = mModel.rejectCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("审核中") }//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<Any>) {
                mRootView.checkResult(false, t.msg)
            }

        })

    }

    /**
     * bizId is added only when it is positive, so the default 0 leaves it out. For example,
     * flowInfo(7) sends only instanceId 7, while flowInfo(7, 3) sends instanceId 7 and bizId 3.
     */
    fun flowInfo(instanceId : Int,bizId: Int=0){
        val map = HashMap<String, Any>()
        if (bizId>0) {
            map["bizId"] = bizId
        }
        map["instanceId"] = instanceId
        val observable = mModel.flowInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler){
            override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                // Only entity.data is handed to the view; the response message is not used here.
                mRootView.getFlowInfoSuccess(entity.data)
            }
        })
    }

    /**
     * doFinally hides the loading shown on subscribe after success, error, or disposal;
     * onFailure and onEmpty also hide it, each after the base handling runs.
     */
    fun getMeterList(map : Map<String,Any>) {
        mModel.getMeterList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在加载") }//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<MeterCheckDetailEntity>>>(mErrorHandler) {
                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }

                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }

                    override fun onSuccess(t: BaseEntity<List<MeterCheckDetailEntity>>) {
                        // Forwards t.data unchanged; the empty-response case goes through the
                        // onEmpty override above instead.
                        mRootView.getMeterListSuccess(t.data)
                    }

                })

    }

}
