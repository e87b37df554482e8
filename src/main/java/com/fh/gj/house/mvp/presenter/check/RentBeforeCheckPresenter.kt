/*
 * Turns the view's requests into RxJava calls on the injected model, covering store and user
 * lists, the pending-audit list, several audit detail lookups, approve/reject actions and
 * process-flow info. Nearly every call follows the same chain: the network work runs on the io
 * scheduler, the loading indicator is shown on the main thread, results come back on the main
 * thread, and the stream is tied to the view's lifecycle through RxLifecycleUtils. Errors go to
 * AbstractHandleSubscriber with the injected RxErrorHandler, and only the success payload is
 * passed to a matching callback on mRootView.
 */
package com.fh.gj.house.mvp.presenter.check

import android.app.Application
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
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
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * The model and view come in through the constructor, but the lateinit fields below are filled by
 * field injection after construction, so reading them before injection throws
 * UninitializedPropertyAccessException.
 */
@ActivityScope
class RentBeforeCheckPresenter @Inject
constructor(model: RentBeforeCheckContract.Model, rootView: RentBeforeCheckContract.View)
    : BasePresenter<RentBeforeCheckContract.Model, RentBeforeCheckContract.View>(model, rootView) {

    // Every subscriber in this class is built with this handler, so no request method may run
    // before injection has finished.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取店铺列表
     */
    fun getStoreList(update: Boolean) {
        // The map stays empty, so no filter goes with the request; only the update flag changes
        // what the model does.
        val map = HashMap<String, Any>()
        // Unlike the other methods, this chain shows no loading indicator and has no doFinally, so
        // it never touches the view's loading state.
        mModel.getStoreList(map, update)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler){
                    override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                        // The !! needs both the response and its data to be non-null; if either is
                        // null a NullPointerException is thrown and the view is not called.
                        mRootView.getStoreList(t?.data!!)
                    }
                })
    }

    /**
     * 查询用户列表
     */
    fun getPageUser(dutyIds: String) {
        // With two subscribeOn calls the first one (io) decides where the source runs, while the
        // later mainThread one makes doOnSubscribe, and so showLoading, run on the UI thread.
        mModel.getPageUser(dutyIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<UserEntity>>>(this.mErrorHandler) {
                    // observeOn(mainThread) means this callback and the view update run on the UI
                    // thread.
                    override fun onSuccess(entity: BaseEntity<List<UserEntity>>) {
                        mRootView.showPageUserSuccess(entity.data)
                    }
                })
    }

    /**
     * 待审核列表
     * @param map 查询条件
     * @param pullToRefresh 展示加载
     */
    fun getAuditList(map: Map<String, Any>, pullToRefresh: Boolean) {
        // The indicator is shown only when pullToRefresh is true, but doFinally still calls
        // hideLoading whenever the stream ends, on both paths.
        mModel.auditList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { if (pullToRefresh) mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<BaseCheckEntity>>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<PageEntity<BaseCheckEntity>>) {
                        // Only the page's records reach the view, so the PageEntity's other fields
                        // are not passed on.
                        mRootView.auditList(entity.data.records)
                    }
                })
    }

    /**
     * 获取租前审核详情数据
     * @param id 租前审核ID
     */
    fun getOrderAuditDetail(id: Int) {
        // There is no doFinally here: hideLoading is called only in the failure, error and empty
        // overrides below, so the success path leaves the loading indicator as it is.
        mModel.orderAuditDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<RentBeforeCheckDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<RentBeforeCheckDetailEntity>) {
                        mRootView.orderAuditDetail(entity.data)
                    }

                    // super runs first, so the base subscriber's handling of the failure comes
                    // before the indicator is hidden.
                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }

                    // Same order as onFailure: the base handling of the throwable runs first, then
                    // the loading indicator is hidden.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }

                    // An empty response also ends the loading state, so the indicator does not
                    // stay on screen.
                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * 获取租赁/租前审核详情信息
     * @param id 租赁/租前审核ID
     */
    fun beforeCheckInfo(id: Int) {
        // The map is sized for one entry because the request carries only the id key.
        val map = HashMap<String, Any>(1)
        map["id"] = id
        mModel.beforeCheckInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<BeforeCheckDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<BeforeCheckDetailEntity>) {
                        mRootView.getBeforeCheckInfoSuccess(entity.data)
                    }
                })
    }

    // Loads the reject detail for a lease-pre record: the id goes into a one-key map, and the
    // CheckOutEntity payload is passed to the view.
    fun getLeasePreRejectDetail(id: Int) {
        val map = HashMap<String, Any>()
        map["id"] = id;
        mModel.leasePreRejectDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<CheckOutEntity>) {
                        mRootView.getLeasePreRejectDetailSuccess(entity.data)
                    }
                })
    }

    // Sends the approval with the caller's map unchanged, showing a "审核中" indicator until
    // doFinally hides it.
    fun agree(map: Map<String, Any>) {
        mModel.agreeCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("审核中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<Any>) {
                        // true marks this as the approve outcome; the server's msg is passed on
                        // for display.
                        mRootView.checkResult(true, entity.msg)
                    }
                })
    }

    // The same chain as agree but against rejectCheck, so the view tells the two apart only by the
    // boolean in checkResult.
    fun reject(map: Map<String, Any>) {
        mModel.rejectCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("审核中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(entity: BaseEntity<Any>) {
                        mRootView.checkResult(false, entity.msg)
                    }
                })
    }

    /**
     * 获取流程流转信息
     * @param instanceId 流程实例ID
     * @param bizId 业务ID
     */
    fun flowInfo(instanceId: Int, bizId: Int = 0) {
        val map = HashMap<String, Any>()
        // bizId is added only when positive, so the default of 0 leaves it out: flowInfo(12) sends
        // {instanceId=12}, while flowInfo(12, 5) sends {bizId=5, instanceId=12}.
        if (bizId > 0) {
            map["bizId"] = bizId
        }
        map["instanceId"] = instanceId
        // No doOnSubscribe shows a loading indicator here, yet doFinally still calls hideLoading,
        // so any indicator already showing is hidden when this stream ends.
        mModel.flowInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object: AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler){
                    override fun onSuccess(entity: BaseEntity<FlowInfoEntity>) {
                        mRootView.getFlowInfoSuccess(entity.data)
                    }
                })
    }

    // Only delegates to BasePresenter; the streams above stop through their lifecycle binding to
    // the view, not through anything done here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
