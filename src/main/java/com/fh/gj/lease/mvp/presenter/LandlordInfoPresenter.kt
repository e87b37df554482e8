/*
 * Loads the landlord list for one contract and passes it to the view. The model call runs on an IO
 * thread, and the result comes back on the main thread. The subscription is bound to the view's
 * lifecycle, so it is disposed when that lifecycle ends. No loading indicator is raised at the
 * start, but hideLoading still runs when the request finishes.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.mvp.contract.LandlordInfoContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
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
class LandlordInfoPresenter @Inject constructor(model: LandlordInfoContract.Model, rootView: LandlordInfoContract.View) :
        BasePresenter<LandlordInfoContract.Model, LandlordInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getLandlordInfo(contractId: Int) {
        // Only the first subscribeOn decides where the model call runs; the later
        // subscribeOn(mainThread) moves just the doOnSubscribe hook onto the main thread.
        mModel.getLandlordInfo(contractId)
                .subscribeOn(Schedulers.io())
                // No loading indicator is shown for this request
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose<BaseEntity<List<LandlordEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<LandlordEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<LandlordEntity>>) {
                        // The list is forwarded unchanged, empty or not.
                        mRootView.showLandlordInfoSuccess(entity.data)
                    }
                })
    }

}
