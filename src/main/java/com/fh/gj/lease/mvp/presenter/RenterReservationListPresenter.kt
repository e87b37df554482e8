/*
 * Loads a page of reservations for the activity's view from a query map built by the caller.
 * getLeaseList runs the model request on an IO thread and shows loading on the main thread only
 * when pullToRefresh is true. It hides the loader when the stream completes, fails or is disposed,
 * and passes the records on as a list.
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
import com.fh.gj.lease.entity.ReservationListEntity
import com.fh.gj.lease.mvp.contract.RenterReservationListContract
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope

/**
 * 预定列表 (active and history share it; the caller picks the statuses).
 */
@ActivityScope
class RenterReservationListPresenter @Inject constructor(model: RenterReservationListContract.Model, rootView: RenterReservationListContract.View) :
        BasePresenter<RenterReservationListContract.Model, RenterReservationListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getLeaseList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // With getLeaseList(map, false), no loader appears, but hideLoading still runs in
        // doFinally. The map is forwarded unchanged, so it alone decides which statuses and page
        // come back.
        mModel.getReservationList(map).subscribeOn(Schedulers.io())
                .doOnSubscribe { if (pullToRefresh) mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<ReservationListEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<ReservationListEntity>>) {
                        // Null records become an empty list, so the view never receives null.
                        mRootView.getReservationList(entity.data.records ?: ArrayList())
                    }
                })
    }
}
