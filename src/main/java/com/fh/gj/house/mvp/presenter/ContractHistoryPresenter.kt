/*
 * Loads one page of lease contract history for a house and room and passes the page's records to
 * the view. Loading is shown directly before the request is built. It is hidden from the
 * subscriber's onComplete and onError overrides rather than from a doFinally step.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.ContractHistoryContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 合同
 */
@ActivityScope
class ContractHistoryPresenter @Inject constructor(model: ContractHistoryContract.Model, rootView: ContractHistoryContract.View) :
    BasePresenter<ContractHistoryContract.Model, ContractHistoryContract.View>(model, rootView) {

  @Inject
  lateinit var mErrorHandler: RxErrorHandler

  @Inject
  lateinit var mAppManager: AppManager

  @Inject
  lateinit var mApplication: Application

  fun getHistory(houseCode: String, roomCode: String, pageNo: Int) {
    mRootView.showLoading()

    // The page size is fixed at 20, and pageNo comes from the caller, so paging state is kept
    // outside this presenter. observeOn is placed before subscribeOn, but the request still runs
    // on IO and results are delivered on the main thread.
    val observable = mModel.getHistory(houseCode, roomCode, pageNo, 20)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<PageEntity<LeaseEntity>>>(mRootView))

    val baseEntityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<PageEntity<LeaseEntity>>>(mErrorHandler) {
      override fun onSuccess(entity: BaseEntity<PageEntity<LeaseEntity>>) {
        // Only the records list reaches the view; the other fields of the page entity are not
        // passed on.
        mRootView.showContractSuccess(entity.data.records)
      }

      override fun onComplete() {
        super.onComplete()
        // The loading indicator is cleared here on normal completion and in onError on errors,
        // each time after the base handler has run.
        mRootView.hideLoading()
      }

      override fun onError(t: Throwable) {
        super.onError(t)
        mRootView.hideLoading()
      }

      override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        // After the base failure handling, the server message is shown only when it is non-null.
        if(message != null){
          mRootView.showMessage(message)
        }
      }
    }
    observable.subscribe(baseEntityMyRxSubscriber)
  }
}
