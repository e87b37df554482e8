/*
 * Fetches a paged list of ApplyEntity items for its view. The model's observable runs on the io
 * scheduler, while the loading calls and the result delivery happen on the main thread. The
 * subscription is bound to the view's lifecycle, and errors go to the subscriber built with the
 * injected RxErrorHandler.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.lease.mvp.contract.MySubmitContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MySubmitPresenter @Inject
constructor(model: MySubmitContract.Model, rootView: MySubmitContract.View)
    : BasePresenter<MySubmitContract.Model, MySubmitContract.View>(model, rootView) {
    // These fields are field-injected after construction, so reading them before injection throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // The map is forwarded unchanged, so all paging parameters come from the caller. Loading is
    // shown only when pullToRefresh is true, yet doFinally always hides it. The second subscribeOn
    // keeps showLoading on the main thread while the request runs on io.
    fun getApplyList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.applyList(map).subscribeOn(Schedulers.io())
            .doOnSubscribe { if (pullToRefresh)mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseEntity<PageEntity<ApplyEntity>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<ApplyEntity>>>(mErrorHandler) {
                override fun onSuccess(listBaseEntity: BaseEntity<PageEntity<ApplyEntity>>) {
                    // Only the page's records are passed on; the other PageEntity fields are
                    // dropped.
                    mRootView.getApplyList(listBaseEntity.data.records)
                }
            })
    }
}
