/*
 * Loads one lease's details by contract number for an activity-scoped screen. getContractInfo
 * shows a loading message, fetches on an IO thread and switches back to the main thread to update
 * the view. It hides the loading message however the request ends. The subscription is bound to
 * the view's lifecycle, so it is disposed when that lifecycle ends.
 */
package com.fh.gj.lease.mvp.presenter

import com.fh.gj.lease.mvp.contract.LandlordLeaseDetailContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LandlordLeaseDetailPresenter @Inject constructor(model: LandlordLeaseDetailContract.Model, rootView: LandlordLeaseDetailContract.View) :
        BasePresenter<LandlordLeaseDetailContract.Model, LandlordLeaseDetailContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getContractInfo(contractNo: String) {
        // Because of the later subscribeOn(mainThread), doOnSubscribe runs on the main thread, so
        // showLoading can touch the UI. doFinally covers success, error and disposal alike.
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

}
