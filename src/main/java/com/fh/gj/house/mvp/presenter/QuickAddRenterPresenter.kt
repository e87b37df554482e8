/*
 * Runs room searches for a quick-add screen. Each public method asks the model for a list of
 * HouseItemEntity and hands it to the view's showSearchSuccess. The search can be by keyword, by
 * keyword plus house type, or for cleaning, storage and repair rooms. All three share one
 * pipeline: the request runs on an IO thread, and the view shows a loading indicator at subscribe
 * and hides it when the stream ends. The subscription is bound to the view's lifecycle, and errors
 * go to AbstractHandleSubscriber with the injected RxErrorHandler.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.house.mvp.contract.QuickAddRenterContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class QuickAddRenterPresenter
@Inject
constructor(model: QuickAddRenterContract.Model, rootView: QuickAddRenterContract.View) :
    BasePresenter<QuickAddRenterContract.Model, QuickAddRenterContract.View>(model, rootView) {
    // Passed to every subscriber below so that failed requests are handled by the shared error
    // handler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun doSearch(keyWords: String) {
        // The first subscribeOn puts the network call on IO. The later subscribeOn(mainThread)
        // applies to the doOnSubscribe above it, so showLoading runs on the main thread, and
        // observeOn delivers results there too.
        mModel.searchRoom(keyWords).subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(
                    RxLifecycleUtils.bindToLifecycle(mRootView)
                ).subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<HouseItemEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<HouseItemEntity>>?) {
                        // entity!! assumes the response is non-null, and only its data list
                        // reaches the view.
                        mRootView.showSearchSuccess(entity!!.data)
                    }

                })


    }

    fun searchRoomByHouseType(keyWords: String, houseType: Int?) {
        // Uses the same pipeline as doSearch; houseType may be null and is passed to the model as
        // is.
        mModel.searchRoomByHouseType(keyWords, houseType).subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(
                        RxLifecycleUtils.bindToLifecycle(mRootView)
                ).subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<HouseItemEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<HouseItemEntity>>?) {
                        mRootView.showSearchSuccess(entity!!.data)
                    }

                })
    }

    /**
     * 搜索保洁、保管及维修房源
     */
    fun doSearchCleanKeepAndMaintainRoom(keyWords: String) {
        mModel.searchCleanKeepAndMaintainRoom(keyWords).subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(
                        RxLifecycleUtils.bindToLifecycle(mRootView)
                ).subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<HouseItemEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<MutableList<HouseItemEntity>>?) {
                        mRootView.showSearchSuccess(entity!!.data)
                    }

                })


    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
