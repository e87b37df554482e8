/*
 * Drives the contract detail screen. Each public method sends one model request for an order and
 * passes the response data to its own view callback. All five requests share one pipeline: the
 * call subscribes on IO, a loading indicator is shown on subscribe, and it is hidden in doFinally
 * on the main thread. Each subscription is bound to the view's lifecycle. Failures go to
 * AbstractHandleSubscriber with the injected RxErrorHandler, because only onSuccess is overridden
 * here.
 */
package com.fh.gj.house.mvp.presenter

import com.fh.gj.house.mvp.contract.ContractDetailContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 合同详情
 */
@ActivityScope
class ContractDetailPresenter @Inject constructor(model: ContractDetailContract.Model, rootView: ContractDetailContract.View) :
        BasePresenter<ContractDetailContract.Model, ContractDetailContract.View>(model, rootView) {
  
  /**
   * Every subscriber below is built with this handler, so it must be injected before any request
   * method runs. Reading a lateinit field before it is set throws.
   */
  @Inject
  lateinit var mErrorHandler: RxErrorHandler

  /**
   * 获取合同信息
   */
  fun getContractInfo(orderNo: String) {
    // The second subscribeOn comes after doOnSubscribe, so showLoading runs on the main thread
    // while the request itself stays on IO.
    val observable = mModel.getContractInfo(orderNo)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading("正在加载") }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

    val entityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<LeaseEntity>>(mErrorHandler) {
      override fun onSuccess(entity: BaseEntity<LeaseEntity>) {
        // Hands the lease data straight to the view without checking its content.
        mRootView.showTenantContractSuccess(entity.data)
      }
    }

    observable.subscribe(entityMyRxSubscriber)

  }

  /**
   * 退租初始化
   */
  fun checkOutInit(checkOutType: Int, orderNo: String) {

    // checkOutType is passed through unchanged. The loading indicator here is shown without the
    // text that getContractInfo uses.
    val observable = mModel.checkOutInit(checkOutType, orderNo)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading() }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

    val entityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
      override fun onSuccess(entity: BaseEntity<CheckOutEntity>) {
        mRootView.showCheckOutInitSuccess(entity.data)
      }
    }

    observable.subscribe(entityMyRxSubscriber)
  }

  /**
   * 转租或换房初始化
   */
  fun initTurnOrChange(checkOutType: Int, orderNo: String) {

    // Gets the same CheckOutEntity response type as checkOutInit but reports it through a separate
    // view callback.
    val observable = mModel.initTurnOrChange(checkOutType, orderNo)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading("正在加载") }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

    val entityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
      override fun onSuccess(entity: BaseEntity<CheckOutEntity>) {
        mRootView.showInitTurnOrChangeSuccess(entity.data)
      }

    }

    observable.subscribe(entityMyRxSubscriber)
  }

  /**
   * 取消租约
   */
  fun cancelLease(orderNo: String?) {

    // A null orderNo is sent as an empty string; the call is not skipped.
    val observable = mModel.cancelLease(orderNo ?: "")
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading() }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

    val entityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
      override fun onSuccess(entity: BaseEntity<Any>) {
        // The response body is ignored, and reaching onSuccess is the only signal of success that
        // the view gets.
        mRootView.cancelLeaseSuccess()
      }
    }

    observable.subscribe(entityMyRxSubscriber)
  }

  /**
   * 续租初始化
   */
  fun initContinueRent(orderNo: String, orderType: Int) {
    // The model takes orderNo first and orderType second, the same order as this method's
    // parameters.
    val observable = mModel.initContinueRent(orderNo, orderType)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading("正在加载") }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

    val baseEntityMyRxSubscriber = object : AbstractHandleSubscriber<BaseEntity<InitSaveAndEditLeaseEntity>>(mErrorHandler) {
      override fun onSuccess(t: BaseEntity<InitSaveAndEditLeaseEntity>?) {
        // A null response is accepted and passes null data to initReserveSuccess, so that view
        // callback has to cope with a missing entity.
        mRootView.initReserveSuccess(t?.data)
      }

    }
    observable.subscribe(baseEntityMyRxSubscriber)
  }
}
