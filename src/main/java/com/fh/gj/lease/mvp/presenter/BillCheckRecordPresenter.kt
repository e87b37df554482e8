/*
 * Fetches two lists for the view: users for a set of dutyIds, and one page of BaseCheckEntity
 * records for a query map. Both requests run on the io scheduler, deliver to the view on the
 * Android main thread, and are bound to the view's lifecycle so they are disposed with it. Errors
 * go to the injected RxErrorHandler through AbstractHandleSubscriber, and only the record list
 * touches the loading indicator.
 */
package com.fh.gj.lease.mvp.presenter

import android.app.Application
import com.fh.gj.lease.mvp.contract.BillCheckRecordContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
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

@ActivityScope
class BillCheckRecordPresenter @Inject constructor(model: BillCheckRecordContract.Model, rootView: BillCheckRecordContract.View) :
    BasePresenter<BillCheckRecordContract.Model, BillCheckRecordContract.View>(model, rootView) {

    /**
     * Handed to each AbstractHandleSubscriber; as a lateinit field it must be injected before
     * either request method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取用户列表
     */
    fun getPageUser(dutyIds: String){
        // No loading indicator here; observeOn before subscribeOn still delivers on the main
        // thread, since subscribeOn only sets where the request starts.
        mModel.getPageUser(dutyIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object: AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<UserEntity>>) {
                    mRootView.showPageUserSuccess(t.data)
                }
            })
    }

    /**
     * 报账记录列表
     */
    fun getApproveList(map: Map<String, Any>, pullToRefresh: Boolean){
        // pullToRefresh only decides whether showLoading is called; hideLoading in doFinally runs
        // in both cases, on success, error or disposal, so with false it is called without a
        // matching show.
        mModel.getApproveList(map).subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> {
                if(pullToRefresh){
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(Action {
                mRootView.hideLoading()//隐藏加载
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<PageEntity<BaseCheckEntity>>) {
                    // The whole PageEntity goes to the view as is; this presenter keeps no paging
                    // state between calls.
                    mRootView.getApproveListSuccess(t.data)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
