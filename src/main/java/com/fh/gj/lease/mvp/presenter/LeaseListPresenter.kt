/*
 * Loads lease-related data for a list screen. Each request method builds one RxJava pipeline: the
 * model's observable runs on the io scheduler, the view's loading indicator is shown when the
 * pipeline is subscribed and hidden in doFinally, results arrive on the main thread, and the
 * subscription is bound to the view's lifecycle. Each success handler unwraps the BaseEntity and
 * passes its data, or a page's records, to the matching view callback. Errors go to the
 * AbstractHandleSubscriber built with the injected RxErrorHandler.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LeaseListPresenter @Inject
constructor(model: LeaseListContract.Model, rootView: LeaseListContract.View)
    : BasePresenter<LeaseListContract.Model, LeaseListContract.View>(model, rootView) {
    // These fields are set by field injection after the constructor runs. As lateinit properties,
    // reading one before injection throws. Every subscriber in this class is built with
    // mErrorHandler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // Wraps the ids string into a one-entry map under the key "ids", for example "3,7" becomes
    // {"ids": "3,7"}. The update flag goes to the model unchanged. The loading indicator is always
    // shown here, unlike in the paged list methods below.
    fun getStoreList(ids: String, update: Boolean) {
        val map = HashMap<String, Any>()
        map["ids"] = ids
        // The first subscribeOn places the model's work on the io scheduler. The second
        // subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread. Swapping
        // or dropping either one changes which thread touches the view or runs the request.
        mModel.getStoreList(map, update)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<List<StoreEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                override fun onSuccess(listBaseEntity: BaseEntity<List<StoreEntity>>) {
                    // The data is passed through with no null or empty check, so an empty list
                    // reaches the view as is.
                    mRootView.getStoreList(listBaseEntity.data)
                }
            })
    }

    // dutyIds goes straight to the model, not into a map, and the resulting user list goes to
    // showPageUserSuccess.
    fun getPageUser(dutyIds: String) {
        mModel.getPageUser(dutyIds)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<List<UserEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                    mRootView.showPageUserSuccess(entity.data)
                }
            })
    }

    // pullToRefresh only decides whether showLoading is called. doFinally still calls hideLoading
    // on success, error or disposal, so with pullToRefresh false, hideLoading runs without a
    // matching showLoading.
    fun getRenterLeaseList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.listLease(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { if (pullToRefresh) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<PageEntity<LeaseEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<LeaseEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<LeaseEntity>>) {
                    // Only the page's records reach the view; the other PageEntity fields stop
                    // here.
                    mRootView.getRenterLeaseList(entity.data.records)
                }
            })
    }

    // Follows the same flow as getRenterLeaseList, but calls listLandlordLease and delivers
    // LandlordLeaseEntity records.
    fun getLandlordLeaseList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.listLandlordLease(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { if (pullToRefresh)mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<PageEntity<LandlordLeaseEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<LandlordLeaseEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<LandlordLeaseEntity>>) {
                    mRootView.getLandlordLeaseList(entity.data.records)
                }
            })
    }

    /**
     * 待租预审核
     */
    fun getLeasePreAuditList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.leasePreAuditList(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { if (pullToRefresh)mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<PageEntity<CheckRecordEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<CheckRecordEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<CheckRecordEntity>>) {
                    // Unlike the renter and landlord lists, the whole PageEntity goes to the view,
                    // not just its records.
                    mRootView.getLeasePreAuditList(entity.data)
                }
            })
    }

    /**
     * 待租驳回详情
     * id 会审记录id
     */
    fun getLeasePreRejectDetail(id: Int) {
        // The record id is sent under the key "id", so an id of 42 becomes {"id": 42}.
        val map = HashMap<String, Any>()
        map["id"] = id
        // This calls the showLoading overload that takes a message text instead of the no-argument
        // form; hideLoading still runs in doFinally.
        mModel.leasePreRejectDetail(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<CheckOutEntity>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<CheckOutEntity>) {
                    mRootView.getLeasePreRejectDetailSuccess(entity.data)
                }
            })
    }

    /**
     * 发起退租
     */
    fun checkOutInit(checkOutType: Int, orderNo: String) {
        // checkOutType and orderNo go to the model as separate arguments rather than a map. The
        // resulting CheckOutEntity is handed to showCheckOutInitSuccess.
        mModel.checkOutInit(checkOutType, orderNo)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<CheckOutEntity>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<CheckOutEntity>) {
                    mRootView.showCheckOutInitSuccess(entity.data)
                }
            })
    }

}
