/*
 * Issues four independent requests through mModel, each run on the io scheduler, delivered on the
 * main thread and bound to the view's lifecycle, and hands each result to its own view callback.
 * The calls share no state and can be made in any order. They differ mainly in how a failure
 * reaches the view: left to the base subscriber, swallowed, or reported as a null result.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.mvp.contract.MineContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MinePresenter @Inject constructor(model: MineContract.Model,
                                        rootView: MineContract.View)
    : BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {

    /**
     * Passed to the base class of each subscriber below.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     *  获取用户信息
     */
    fun getUserInfo() {
        mModel.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object: AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    // Only success is overridden, so failures and errors are left entirely to
                    // AbstractHandleSubscriber and the view gets no callback.
                    override fun onSuccess(entity: BaseEntity<UserEntity>) {
                        mRootView.showGetUserSuccess(entity.data)
                    }
                })
    }

    /**
     * 获取充值套餐
     */
    fun getAccountDeposit() {
        mModel.getAccountDeposit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<AccountDepositEntity>>(mErrorHandler) {
                    // The empty override replaces the base failure handling without calling super,
                    // so a failed request is silent and getAccountDepositSuccess is not called.
                    override fun onFailure(code: Int, message: String?) {}
                    override fun onSuccess(entity: BaseEntity<AccountDepositEntity>) {
                        mRootView.getAccountDepositSuccess(entity.data)
                    }
                })
    }

    /**
     * 获取当前版本
     */
    fun getVersionInfo(map: Map<String, Any>) {
        mModel.getVersionInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<VersionInfoEntity>>(mErrorHandler) {
                    // Both the response and its data are nullable here; versionInfo is called only
                    // when data is present, so an empty body is dropped.
                    override fun onSuccess(t: BaseEntity<VersionInfoEntity>?) {
                        t?.data?.let { mRootView.versionInfo(it) }
                    }
                })
    }

    /**
     * 检测充值优惠
     */
    fun getValidDiscount() {
        mModel.getValidDiscount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<DepositPromotionEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<DepositPromotionEntity>) {
                        mRootView.getValidDiscountSuccess(entity.data)
                    }

                    // A failure is passed on as a null result instead of a message, without
                    // calling super. The view therefore handles success and failure through the
                    // same callback.
                    override fun onFailure(code: Int, message: String?) {
                        mRootView.getValidDiscountSuccess(null)
                    }
                })
    }
}
