/*
 * Submits a lease extension and tells the activity's view when it went through. delayLease sends
 * the caller's map to the model and runs the request on an IO thread. A loading message is shown
 * on the main thread and hidden once the stream completes, fails or is disposed.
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
import com.fh.gj.lease.mvp.contract.RenterPostponeContract
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope

/**
 * 租约延期
 */
@ActivityScope
class RenterPostponePresenter @Inject constructor(model: RenterPostponeContract.Model, rootView: RenterPostponeContract.View) :
        BasePresenter<RenterPostponeContract.Model, RenterPostponeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun delayLease(map: MutableMap<String, Any?>) {
        // The cast changes only the static type, because generics are erased. Null values in the
        // map therefore reach the model unchanged, and no exception is thrown here.
        @Suppress("UNCHECKED_CAST")
        mModel.delayLease(map as Map<String, Any>).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在提交") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<EmptyEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<EmptyEntity>) {
                        mRootView.delaySuccess()
                    }

                    // Both callbacks report success, so the view gets delaySuccess whether the
                    // subscriber treats the response as carrying data or as empty. Neither
                    // callback covers a failed request.
                    override fun onEmpty() {
                        mRootView.delaySuccess()
                    }
                })
    }
}
