/*
 * Fetches the meal info list through mModel and hands it to the view, showing a loading indicator
 * while the request runs.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.entity.SetMealInfoEntity
import com.fh.gj.user.mvp.contract.RenewSetMealContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RenewSetMealPresenter @Inject constructor(model: RenewSetMealContract.Model,
                                                rootView: RenewSetMealContract.View)
    : BasePresenter<RenewSetMealContract.Model, RenewSetMealContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getMealInfo() {
        // The first subscribeOn places the request on io. The later subscribeOn(mainThread) makes
        // doOnSubscribe, and so showLoading, run on the main thread.
        mModel.getMealInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在修改") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<SetMealInfoEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<List<SetMealInfoEntity>>?) {
                        // A null response or null data becomes an empty list, so mealInfo always
                        // receives a non-null list.
                        mRootView.mealInfo(entity?.data ?: ArrayList())
                    }
                })
    }
}
