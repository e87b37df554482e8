/*
 * Drives an entry screen for promotion features by making independent model requests and passing
 * each result to a matching view callback. Every request runs on IO, reports on the main thread
 * and is bound to the view's lifecycle. Only channelList and getTMallProtocol show and hide the
 * loading indicator. getValidDiscount also reports failure, as null, to the view.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.mvp.contract.GeneralizeEntryContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class GeneralizeEntryPresenter @Inject constructor(model: GeneralizeEntryContract.Model, rootView: GeneralizeEntryContract.View) :
        BasePresenter<GeneralizeEntryContract.Model, GeneralizeEntryContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No loading indicator here. Placing observeOn before subscribeOn does not matter for the
     * source: the request still runs on IO and the result arrives on the main thread.
     */
    fun getAccountDeposit() {
        mModel.getAccountDeposit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<AccountDepositEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<AccountDepositEntity>) {
                        mRootView.getAccountDepositSuccess(entity.data)
                    }
                })
    }

    /**
     * Only the total of the returned coupon page reaches the view; the records themselves are not
     * used.
     */
    fun getCoupon(map: Map<String, Any>) {
        mModel.getCoupon(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<CouponEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<CouponEntity>>) {
                        mRootView.getCouponSuccess(entity.data.total)
                    }
                })
    }

    fun getValidDiscount() {
        mModel.getValidDiscount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<DepositPromotionEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<DepositPromotionEntity>) {
                        mRootView.getValidDiscountSuccess(entity.data)
                    }

                    // Turning a failure into a null result means the view always hears back from
                    // this request, so its callback must treat null as no valid discount.
                    override fun onFailure(code: Int, message: String?) {
                        mRootView.getValidDiscountSuccess(null)
                    }
                })
    }

    /**
     * The loading indicator is shown on every call, not only on refresh, and doFinally hides it
     * whatever the outcome.
     */
    fun channelList() {
        mModel.channelList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }//显示下拉刷新的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏下拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseListEntity<ChannelEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseListEntity<ChannelEntity>?) {
                        // If the response or its data is null, the view callback is skipped
                        // entirely and the view receives nothing for this request.
                        entity?.data?.let {
                            mRootView.channelListSuccess(entity.data)
                        }
                    }
                })

    }

    /**
     * channelEntity is not sent to the model. It is captured and handed back with the protocol, so
     * the view knows which channel the result belongs to.
     */
    fun getTMallProtocol(channelEntity: ChannelEntity) {
        mModel.getTMallProtocol()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }//显示下拉刷新的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏下拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<TMallProtocolEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<TMallProtocolEntity>) {
                        mRootView.getTMallProtocolSuccess(entity.data,channelEntity)
                    }
                })
    }
}
