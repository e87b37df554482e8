/*
 * Backs a prepay screen with four independent requests: account deposit data, a bonus value for an
 * entered amount, a check of a deposit amount and the currently valid discount. Each one
 * subscribes to the model's Observable on the IO scheduler, delivers on the main thread, binds to
 * the view's lifecycle and then forwards the payload to a matching view callback. Only the deposit
 * lookup and the amount check show and hide a loading indicator. The bonus and discount requests
 * run without one, and nothing here enforces an order between the calls.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.PrePayCheckEntity
import com.fh.gj.house.mvp.contract.PrePayContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PrePayPresenter @Inject
constructor(model: PrePayContract.Model, rootView: PrePayContract.View) : BasePresenter<PrePayContract.Model, PrePayContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
    override fun onDestroy() {
        super.onDestroy()
    }

    fun getAccountDeposit() {
        // This uses the same threading as checkDepositAmt. Loading shows on the main thread before
        // the IO request, and doFinally hides it however the stream ends.
        mModel.getAccountDeposit().subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<AccountDepositEntity>>(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<AccountDepositEntity>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<AccountDepositEntity>) {
                mRootView.getAccountDepositSuccess(entity.data)
            }
        })
    }

    fun calcBonus(amt: String){
        // The amount is sent unchanged under the key amt, so calcBonus("150") sends {amt=150}. The
        // view receives the returned string as is.
        val map = HashMap<String,Any>()
        map["amt"]=amt
        mModel.calcBonus(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<String>>(mRootView))
                .subscribe(object :AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler){
                    override fun onSuccess(entity:BaseEntity<String>) {
                        mRootView.calcBonusSuccess(entity.data)
                    }
                })
    }

    // amt is not read from map. It travels alongside the request and is passed back with the check
    // result, so the view knows which amount the result applies to.
    fun checkDepositAmt(map: Map<String, Any>, amt: String) {
        mModel.checkDepositAmt(map).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<PrePayCheckEntity>>(mRootView)).subscribe(object : AbstractHandleSubscriber<BaseEntity<PrePayCheckEntity>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<PrePayCheckEntity>) {
                mRootView.checkDepositAmtSuccess(entity.data, amt)
            }
        })
    }

    fun getValidDiscount() {
        mModel.getValidDiscount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<DepositPromotionEntity>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<DepositPromotionEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<DepositPromotionEntity>) {
                        mRootView.getValidDiscountSuccess(entity.data)
                    }

                    // a failed lookup is reported to the view as "no discount"
                    override fun onFailure(code: Int, message: String?) {
                        // super.onFailure is not called, so the failure handling inherited from
                        // AbstractHandleSubscriber is skipped for this request. Errors still reach
                        // the inherited onError.
                        mRootView.getValidDiscountSuccess(null)
                    }
                })
    }
}
