/*
 * Drives the tenant detail screen: getRenterInfo reads a lease renter record by order number, and
 * editRentInfo submits a map of fields. Each runs the model call on the io scheduler and hands the
 * result to the view on the main thread. Both chains are bound to the view's lifecycle and report
 * failures to the injected RxErrorHandler through AbstractHandleSubscriber, so the view only hears
 * about success. The lateinit fields are set by the members injector after construction.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.LeaseRenterDetailEntity
import com.fh.gj.house.mvp.contract.TenantInfoContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Loads the lessee and cohabitants of the tenant tab and saves their edits.
 */
@FragmentScope
class TenantInfoPresenter @Inject constructor(model: TenantInfoContract.Model, rootView: TenantInfoContract.View)
    : BasePresenter<TenantInfoContract.Model, TenantInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * No loading indicator is shown for this request, and entity.data goes to the view without a
     * null check.
     */
    fun getRenterInfo(orderNo: String) {
        mModel.leaseRenterDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<LeaseRenterDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<LeaseRenterDetailEntity>) {
                        mRootView.showTenantInfoSuccess(entity.data)
                    }
                })
    }

    /**
     * showLoading runs on the main thread because doOnSubscribe fires on the subscribeOn below it,
     * while the upstream subscribeOn(io) keeps the model call off that thread. doFinally hides the
     * indicator after success, error or disposal.
     */
    fun editRentInfo(map: MutableMap<String, Any>) {
        mModel.editRenterInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    // The response body is ignored; reaching onSuccess is the only signal the view
                    // gets.
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.showEditRenterSuccess()
                    }
                })
    }
}
