/*
 * Loads one page of rule-house records through the model using a caller-supplied query map, and
 * hands the records and total count to the view. The request runs on an IO thread, results come
 * back on the main thread, and the stream is bound to the view's lifecycle.
 */
package com.fh.gj.user.mvp.presenter

import android.app.Application
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.entity.RuleHouseEntity
import com.fh.gj.user.mvp.contract.RuleHouseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Activity-scoped, so one presenter instance is shared within its activity component.
 */
@ActivityScope
class RuleHousePresenter
@Inject
constructor(model: RuleHouseContract.Model, rootView: RuleHouseContract.View) :
    BasePresenter<RuleHouseContract.Model, RuleHouseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    // The map is forwarded as-is; pullToRefresh only decides whether loading is shown, while
    // doFinally hides it on every outcome.
    fun getRuleHouseList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel
                .getRuleHouseList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { if (pullToRefresh) mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity<PageEntity<RuleHouseEntity>>>(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<RuleHouseEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<RuleHouseEntity>>) {
                        // Unpacks the page entity so the view gets the record list and the total
                        // separately.
                        mRootView.getRuleHouseListSuccess(entity.data.records, entity.data.total)
                    }
                })


    }
}
