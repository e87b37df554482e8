/*
 * Presenter for a work-order detail screen: each public method sends a request map to the model
 * and forwards the parsed payload to a view callback. All four calls share one pipeline shape: the
 * request runs on the io scheduler, a loading indicator is shown on the main thread at
 * subscription and hidden in doFinally, results arrive on the main thread, and disposal is tied to
 * the view lifecycle. Errors go to the injected RxErrorHandler through AbstractHandleSubscriber,
 * not to the view callbacks.
 */
package com.fh.gj.house.mvp.presenter.workOrder

import android.app.Application
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.mvp.contract.WorkOrderDetailContract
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
class WorkOrderDetailPresenter @Inject
constructor(model: WorkOrderDetailContract.Model, rootView: WorkOrderDetailContract.View) :
    BasePresenter<WorkOrderDetailContract.Model, WorkOrderDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**获取工单详情
     * @param map
     */
    fun workOrderDetailInfo(map: Map<String, Any>) {
        // The first subscribeOn(io) sets where the request runs; the later subscribeOn(mainThread)
        // only affects the operators above it, so showLoading in doOnSubscribe runs on the main
        // thread. doFinally hides the indicator on success, on error and on disposal.
        mModel.workOrderDetail(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<WorkOrderDetailEntity>>(mErrorHandler) {

                override fun onSuccess(t: BaseEntity<WorkOrderDetailEntity>?) {
                    // Expects a non-null response with non-null data; if either is null, the !!
                    // throws before the view is called.
                    mRootView.getWorkOrderDetailInfo(t?.data!!)
                }
            })
    }

    /**审核派单
     * @param map
     */
    fun verifyOrderOrAssignOrder(map: Map<String, Any>) {
        mModel.verifyWorkOrder(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在分配") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    // The payload is cast to Boolean, so the server must return a boolean data
                    // field for the view to get a result.
                    mRootView.verifyWorkOrderResult(t?.data as Boolean)
                }
            })
    }

    /**再次派单
     * @param map
     */
    fun reVerifyOrderOrAssignOrder(map: Map<String, Any>) {
        // Passes a HashMap copy of the argument rather than the map itself. The result goes to the
        // same verifyWorkOrderResult callback as the first dispatch, so the view cannot tell the
        // two calls apart by callback.
        mModel.reVerifyWorkOrder(HashMap<String, Any>(map)).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在分配") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>?) {
                    mRootView.verifyWorkOrderResult(t?.data as Boolean)
                }
            })
    }


    /**获取负责人列表
    * @param  map
    */
    fun getWorkerList(map: Map<String, Any>) {
        mModel.getWorkerList(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("加载中") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<WorkerInfoEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<WorkerInfoEntity>>?) {
                    // t!! requires a non-null response; data is handed to the view unchanged.
                    mRootView.getWorkerList(t!!.data)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
