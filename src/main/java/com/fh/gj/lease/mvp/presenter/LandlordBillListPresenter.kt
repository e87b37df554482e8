/*
 * Loads one page of bills for a landlord contract and gives the records to the fragment's view.
 * billList runs the model request on an IO thread and delivers the result on the main thread. The
 * subscription is tied to the view's lifecycle, and request failures are handed to the injected
 * error handler through the subscriber.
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
import com.fh.gj.lease.mvp.contract.LandlordBillListContract
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.FragmentScope

/**
 * 房东账单列表: one page of a landlord contract's bills.
 */
@FragmentScope
class LandlordBillListPresenter @Inject constructor(model: LandlordBillListContract.Model, rootView: LandlordBillListContract.View) :
        BasePresenter<LandlordBillListContract.Model, LandlordBillListContract.View>(model, rootView) {
    /**
     * This is passed to the subscriber in billList. It is lateinit, so calling billList before
     * field injection fails when this is read.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun billList(contractNo: String, pageNo: Int) {
        // The first subscribeOn decides where the request runs. The later mainThread subscribeOn
        // only moves doOnSubscribe, so showLoading runs on the UI thread. doFinally fires on
        // success, error or disposal, so pageNo 2 still calls hideLoading although it never showed
        // a loader.
        mModel.listBill(contractNo, pageNo).subscribeOn(Schedulers.io())
                .doOnSubscribe { if (pageNo == 1) mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<LandlordLeaseBillEntity>>) {
                        // Null records become an empty list, so the view never receives null.
                        mRootView.showBillListSuccess(entity.data.records ?: ArrayList())
                    }
                })
    }
}
