/*
 * Loads paged consumption and recharge records for a deposit list screen and hands each page's
 * records and total count to the view. Both methods run the model request on an IO thread and
 * deliver results on the main thread. They show the loading indicator at subscribe time only for
 * pull-to-refresh, and hide it when the stream succeeds, fails or is disposed. Each request is
 * bound to the view's lifecycle through RxLifecycleUtils, so results are dropped once that
 * lifecycle ends.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class DepositListPresenter @Inject constructor(model: DepositListContract.Model, rootView: DepositListContract.View) :
        BasePresenter<DepositListContract.Model, DepositListContract.View>(model, rootView) {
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
     * The map goes to the model unchanged as the query parameters. pullToRefresh only decides
     * whether showLoading is called, while hideLoading in doFinally runs either way, so a
     * non-refresh load (for example a later page) hides an indicator it never showed.
     */
    fun getConsumeList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.getConsumeList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    // The later subscribeOn(mainThread) makes this callback run on the main thread
                    // so it can touch the view, while the earlier subscribeOn(io) still moves the
                    // actual request onto IO.
                    if (pullToRefresh) {
                        mRootView.showLoading()//显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏下拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<ConsumeDetailEntity>>>(mErrorHandler) {
                    // The records and the total of the returned page are passed on separately, so
                    // the view gets both the rows of this page and the overall count.
                    override fun onSuccess(t: BaseEntity<PageEntity<ConsumeDetailEntity>>) {
                        mRootView.getConsumeListSuccess(t.data.records, t.data.total)
                    }
                })
    }

    /**
     * Same pipeline as getConsumeList, but it calls the model's recharge query and the view's
     * recharge callback; the page still holds ConsumeDetailEntity items.
     */
    fun getRechargeList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.getRechargeList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) {
                        mRootView.showLoading()//显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏下拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<ConsumeDetailEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<ConsumeDetailEntity>>) {
                        // The view receives this page's records and the total count, just as for
                        // consumption records.
                        mRootView.getRechargeListSuccess(t.data.records, t.data.total)
                    }
                })
    }


}
