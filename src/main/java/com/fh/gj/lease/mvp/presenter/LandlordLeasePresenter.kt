/*
 * Drives three requests for a fragment: loading a lease's details by contract number, loading the
 * delivery detail of an order, and sending an updated picture list for a contract. Each method
 * follows the same chain. The model call runs on an IO thread, and a loading message is shown on
 * the main thread when it starts. Results return on the main thread, hideLoading runs however the
 * request ends, and the subscription is bound to the view's lifecycle. Each subscriber is built
 * with the injected RxErrorHandler and overrides only onSuccess.
 */
package com.fh.gj.lease.mvp.presenter

import com.fh.gj.lease.mvp.contract.LandlordLeaseContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.PictureEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class LandlordLeasePresenter @Inject constructor(model: LandlordLeaseContract.Model, rootView: LandlordLeaseContract.View) :
        BasePresenter<LandlordLeaseContract.Model, LandlordLeaseContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getContractInfo(contractNo: String) {
        mModel.getLeaseInfo(contractNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { disposable -> mRootView.showLoading("正在加载") }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose<BaseEntity<LandlordLeaseDetailEntity>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<LandlordLeaseDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<LandlordLeaseDetailEntity>) {
                        mRootView.showLandlordLeaseSuccess(entity.data)
                    }
                })

    }

    /**
     * orderNo selects the order whose delivery detail is fetched; it uses the same loading text as
     * the lease lookup.
     */
    fun deliveryDetail(orderNo: String) {
        mModel.lookDeliveryDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { disposable -> mRootView.showLoading("正在加载") }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose<BaseEntity<List<String>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<String>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<String>>) {
                        // The delivery detail arrives as a plain list of strings and is handed
                        // over unchanged.
                        mRootView.showDeliveryDetailSuccess(entity.data)
                    }
                })
    }


    /**
     * Sends the whole picture list for the contract; the view is then updated from this same list,
     * not from the server reply.
     */
    fun updatePics(contractId: Int, pics: List<PictureEntity>) {
        mModel.updatePics(contractId, pics)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { disposable -> mRootView.showLoading("正在更新") }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose<BaseEntity<EmptyEntity>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        // The response body is an EmptyEntity, so the list passed in is echoed
                        // back as the new state once the request succeeds.
                        mRootView.showUpdatePicSuccess(pics)
                    }
                })

    }

}
