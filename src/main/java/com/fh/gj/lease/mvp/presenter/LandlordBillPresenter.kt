/*
 * Fetches a landlord bill's detail for the activity's view. landlordBillDetail sends the caller's
 * query map to the model and runs the request on an IO thread. It shows a loading message when the
 * subscription starts and hides it when the stream completes, fails or is disposed.
 */
package com.fh.gj.lease.mvp.presenter

import com.fh.gj.lease.mvp.contract.LandlordBillContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 房东账单详情
 */
@ActivityScope
class LandlordBillPresenter @Inject constructor(model: LandlordBillContract.Model, rootView: LandlordBillContract.View) :
        BasePresenter<LandlordBillContract.Model, LandlordBillContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun landlordBillDetail(map: Map<String, Any>) {
        // Unlike the list presenter, this shows loading on every call. The map goes to the model
        // unchanged, so which keys it must hold is up to the caller.
        mModel.landlordBillDetail(map).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<LandlordLeaseBillEntity>>) {
                        // The detail arrives as a page of records, and null records become an
                        // empty list.
                        mRootView.landlordBillDetailSuccess(entity.data.records ?: ArrayList())
                    }
                })
    }
}
