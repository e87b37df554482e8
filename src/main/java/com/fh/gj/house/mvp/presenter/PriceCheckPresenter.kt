/*
 * Backs the price-check list screen by loading stores, users for a set of duties, and paged
 * price-check records through the model, then passing each result to the view. Every call runs on
 * the IO scheduler, delivers its result on the main thread, and is bound to the view's lifecycle
 * so that it is disposed with it. Only priceCheckList shows a loading indicator, and it does so
 * only when pullToRefresh is true.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.mvp.contract.PriceCheckContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PriceCheckPresenter @Inject constructor(model: PriceCheckContract.Model,rootView: PriceCheckContract.View) : BasePresenter<PriceCheckContract.Model, PriceCheckContract.View>(model, rootView) {

    /**
     * Given to each subscriber so that request failures are handled centrally rather than reaching
     * the onSuccess callbacks.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Sends an empty parameter map and passes update through to the model unchanged, without a
     * loading indicator.
     */
    fun getStoreList(update:Boolean) {
        val map= mutableMapOf<String,String>()
        mModel.getStoreList(map,update)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object :AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler){
                    // The store list is taken from the response's data field and handed to the
                    // view.
                    override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                        mRootView.getStoreList(t?.data!!)
                    }
                })
    }


    /*
    *根据岗位id集合批量获取用户信息
    * @param dutyIds
    * */
    fun getPageUser(dutyIds:String) {
        // The dutyIds string goes to the model as it is, and the returned user list is passed to
        // showPageUserSuccess.
        mModel.getPageUser(dutyIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object :AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler){
                    override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                        mRootView.showPageUserSuccess(entity.data)
                    }
                })
    }

    /*优惠申请列表*/
    fun priceCheckList(map: Map<String, Any>, pullToRefresh: Boolean){
        // Loading is shown only for pull-to-refresh, but doFinally calls hideLoading after every
        // request, including ones that never showed it.
        mModel.priceCheckList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { if(pullToRefresh)mRootView.showLoading()}
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object :AbstractHandleSubscriber<BaseEntity<PageEntity<PriceCheckEntity>>>(mErrorHandler){
                    override fun onSuccess(entity: BaseEntity<PageEntity<PriceCheckEntity>>) {
                        // The page is split into its records and its total count, so the view gets
                        // both the current items and the overall size.
                        mRootView.priceCheckListSuccess(entity.data.records,entity.data.total)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
