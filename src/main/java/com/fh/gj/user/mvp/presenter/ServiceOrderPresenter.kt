/*
 * Fetches the full service order list through the model with no parameters and passes it to the
 * view. Loading is shown when the request is subscribed and hidden when it finishes, fails or is
 * disposed. The request runs on IO, results come back on the main thread, and the stream is bound
 * to the view's lifecycle.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.ServiceOrderEntity
import com.fh.gj.user.mvp.contract.ServiceOrderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ServiceOrderPresenter
@Inject
constructor(model: ServiceOrderContract.Model, rootView: ServiceOrderContract.View) :
    BasePresenter<ServiceOrderContract.Model, ServiceOrderContract.View>(model, rootView) {

    // Filled by field injection after construction; the error handler is given to the subscriber
    // to handle failed requests.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    fun serviceOderList() {
        mModel
            .serviceOrderList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<List<ServiceOrderEntity>>>(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<ServiceOrderEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<List<ServiceOrderEntity>>) {
                    // The list inside the response is passed on without filtering or sorting.
                    mRootView.serviceOrderListSuccess(entity.data)
                }
            })

    }
}
