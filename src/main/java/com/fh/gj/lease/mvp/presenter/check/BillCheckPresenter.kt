/*
 * Handles bill review for the View: store and user lists, the paged audit list, one audit's
 * detail, approve and reject, and flow-node info. Each method builds a reactive chain that runs
 * the Model request on the io scheduler, delivers on the main thread, and ties the subscription to
 * mRootView's lifecycle. Each chain hands failures to a subscriber built with mErrorHandler and
 * forwards successful data to a matching View callback. Most methods show a loading indicator on
 * subscribe and hide it in doFinally; getStoreList shows none, and billAuditList shows it only on
 * pull-to-refresh. The methods share no state beyond the injected fields, so they can be called in
 * any order.
 */
package com.fh.gj.lease.mvp.presenter.check

import android.app.Application
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.mvp.contract.BillCheckContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class BillCheckPresenter @Inject constructor(model: BillCheckContract.Model, rootView: BillCheckContract.View) :
    BasePresenter<BillCheckContract.Model, BillCheckContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 门店数据
     */
    fun getStoreList(update: Boolean) {
        // The store request always sends an empty parameter map, and update is passed straight to
        // the Model beside it.
        val param = HashMap<String, Any>()
        // Putting observeOn before subscribeOn still works: subscribeOn moves the upstream request
        // to io wherever it sits, and observeOn moves results to the main thread.
        mModel.getStoreList(param, update)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                        mRootView.getStoreList(t?.data!!)
                    }
                })
    }

    fun getPageUser(dutyIds: String) {
        // The first subscribeOn (io) decides where the request runs. The second (main thread) sits
        // below doOnSubscribe so showLoading runs on the UI thread, because doOnSubscribe executes
        // on the thread chosen by the nearest subscribeOn downstream of it.
        mModel.getPageUser(dutyIds)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({ mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                    mRootView.showPageUserSuccess(entity.data)
                }
            })
    }

    fun billAuditList(map: Map<String, Any>, pullToRefresh: Boolean) {
        mModel.billAuditList(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({
                // Loading is shown only for pull-to-refresh, yet doFinally still calls hideLoading
                // on every completion.
                if (pullToRefresh) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the indicator is cleared
                // even when the lifecycle binding cancels the request.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                    // Only the records list reaches the View; the rest of the page envelope is not
                    // forwarded.
                    mRootView.billAuditList(entity.data.records)
                }
            })
    }

    /**
     * Fetches one audit by id and hands the whole data object to billAuditDetail.
     */
    fun billAuditDetail(id: Int) {
        mModel.billAuditDetail(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({ mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<BillCheckDetailEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<BillCheckDetailEntity>) {
                    mRootView.billAuditDetail(entity.data)
                }
            })
    }


    /**
     * 同意审核
     */
    fun agree(map: Map<String, Any>) {
        // Approval reports checkResult(true, msg) with the server's message; reject mirrors it
        // with false, so the View tells the two outcomes apart only by that flag.
        mModel.agreeCheck(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({ mRootView.showLoading("审核中") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.checkResult(true, entity.msg)
                }
            })
    }


    fun reject(map: Map<String, Any>) {
        mModel.rejectCheck(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({ mRootView.showLoading("审核中") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<Any>) {
                    mRootView.checkResult(false, entity.msg)
                }
            })
    }

    /**
     * 获取节点审核信息
     */
    fun flowInfo(instanceId: Int, bizId: Int = 0) {
        val map = HashMap<String, Any>()
        // bizId is sent only when positive. For example, flowInfo(5) sends just instanceId=5,
        // while flowInfo(5, 12) sends bizId=12 and instanceId=5; zero (the default) and negative
        // values are left out.
        if (bizId > 0) {
            map["bizId"] = bizId
        }
        map["instanceId"] = instanceId
        mModel.flowInfo(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe({ mRootView.showLoading("正在加载") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                    mRootView.getFlowInfoSuccess(entity.data)
                }
            })
    }

    /**
     * Adds nothing to BasePresenter cleanup; each request's subscription is released through its
     * lifecycle binding instead.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
