/*
 * Loads the cities, and the stores of a chosen city, for the current user, and saves an edited
 * house address, all through the model. The parameters for the two lookups come from UserManager's
 * current userEntity, while updateAddressInfo sends the caller's map unchanged. Every call follows
 * one Rx chain: the request runs on the io scheduler, loading text is shown on the main thread at
 * subscription and hidden in doFinally, results arrive on the main thread, and the subscription is
 * bound to the view's lifecycle. The two lookups hand data to the view without checking the
 * success flag, while the update reports only when it is true.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.mvp.contract.CompileHouseAddressContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.UserManager
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CompileHouseAddressPresenter @Inject
constructor(model: CompileHouseAddressContract.Model, rootView: CompileHouseAddressContract.View) : BasePresenter<CompileHouseAddressContract.Model, CompileHouseAddressContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    fun getCityList() {
        val map: MutableMap<String, Any> = HashMap()
        // The user's dataCityIds is sent as the ids filter. If it is null, the !! throws before
        // any request starts, so no loading is shown.
        map["ids"] = UserManager.getInstance().userEntity.dataCityIds!!
        val observable = mModel.cityList(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("加载中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<CityEntity>>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<List<CityEntity>>?) {
                // The data is passed on without checking the success flag.
                mRootView.getCityList(t!!.data)
            }
        })
    }

    fun getStoreListByCity(cityId: Int) {
        val map: MutableMap<String, Any> = HashMap()
        // The store lookup needs both the chosen city and the user's tenantId. A null tenantId
        // throws at the !! before the request is made.
        map["cityId"] = cityId
        map["tenantId"] = UserManager.getInstance().userEntity.tenantId!!
        val observable = mModel.getStoreListByCity(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("加载中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<StoreEntity>>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<MutableList<StoreEntity>>?) {
                mRootView.getStoreList(t!!.data)
            }
        })
    }


    //修改房间地址信息
    fun updateAddressInfo(map: MutableMap<String, Any>) {
        // The map is passed straight to the model, so its keys are chosen by the caller. The
        // loading text here is the saving message.
        val observable = mModel.updateAddressInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在保存") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<Any>?) {
                // updateSuccess is called only when the flag is true. A false flag just hides the
                // indicator.
                if (t?.success!!) {
                    mRootView.updateSuccess()
                }
            }

        })

    }

}
