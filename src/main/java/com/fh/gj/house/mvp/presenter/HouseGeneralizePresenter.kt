/*
 * Presenter for a house promotion screen that turns each screen request into one RxJava call on
 * the Model and reports the result back to the View. Most methods share one chain: the request
 * runs on the io scheduler, the loading spinner is shown from doOnSubscribe on the main thread,
 * results arrive on the main thread, and doFinally hides the spinner. Every chain is bound to the
 * View's lifecycle and ends in an AbstractHandleSubscriber built with the shared mErrorHandler.
 * Only successful results are unwrapped and passed to a View callback. A few methods also route
 * failures to the View.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.fh.gj.house.entity.GeneralizeHouseEntity
import com.fh.gj.house.entity.PublishTitleEntity
import com.fh.gj.house.entity.SecurityDepositEntity
import com.fh.gj.house.mvp.contract.HouseGeneralizeContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.CityAndDistrictEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TMallProtocolEntity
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

/**
 * 描述:房源推广
 */
@ActivityScope
class HouseGeneralizePresenter @Inject constructor(model: HouseGeneralizeContract.Model, rootView: HouseGeneralizeContract.View) :
        BasePresenter<HouseGeneralizeContract.Model, HouseGeneralizeContract.View>(model, rootView) {

    /**
     * Error handler given to every subscriber below; as a lateinit field it must be injected
     * before any request method runs, or access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取推广房源
     */
    fun getGeneralizeHouseData(map: Map<String, Any>, pullToRefresh: Boolean) {
        // With this chain the spinner shows only when pullToRefresh is true, but doFinally hides
        // it on every outcome, including disposal by the lifecycle binding.
        mModel.generalizeHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(object : Consumer<Disposable> {
                    // Runs on the main thread because the subscribeOn(mainThread) just below
                    // governs where this side effect executes. The first subscribeOn(io) still
                    // decides where the request itself runs.
                    override fun accept(disposable: Disposable) {
                        if (pullToRefresh) {
                            mRootView.showLoading()
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<GeneralizeHouseEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<GeneralizeHouseEntity>) {
                        // Expects data to be present on success; a null data field throws a
                        // NullPointerException here.
                        mRootView.getGeneralizeHouse(t.data!!)
                    }
                })
    }

    /**
     * 获取待完善房源
     */
    fun getNeedCompleteHouseData(map: Map<String, Any>, pullToRefresh: Boolean) {
        // Uses the same chain as getGeneralizeHouseData and the same getGeneralizeHouse callback.
        // The View gets no sign of which of the two lists arrived, so the caller must track which
        // request it made.
        mModel.needCompleteHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        if (pullToRefresh) {
                            mRootView.showLoading()
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<GeneralizeHouseEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<GeneralizeHouseEntity>) {
                        mRootView.getGeneralizeHouse(t.data!!)
                    }

                })
    }

    /**
     * 获取发布渠道
     */
    fun getChannelList() {
        // Silent variant with no spinner. The placement of subscribeOn after observeOn does not
        // matter: the request still runs on io and results are delivered on the main thread.
        mModel.getChannelList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<ChannelEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<ChannelEntity>>?) {
                        // data may be null and is passed to the View as is.
                        mRootView.getChannelList(t?.data)
                    }
                })
    }

    /**
     * 获取发布渠道
     */
    fun checkChannel() {
        // Issues the same request as getChannelList but with a spinner and no doFinally. Hiding is
        // done per callback instead: the empty, error and failure overrides each hide it after the
        // base handling, while success only forwards the list.
        mModel.getChannelList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<ChannelEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<ChannelEntity>>?) {
                        mRootView.getChannelList(t?.data)
                    }

                    override fun onEmpty() {
                        super.onEmpty()
                        mRootView.hideLoading()
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }

                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * 房源上架
     */
    fun publishHouse(map: Map<String, Any>) {
        // Shows a labelled spinner during the listing request; doFinally clears it on any outcome.
        mModel.publishHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在上架") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        // A missing body counts as success. For example, a null t gives true, and
                        // t.success == false gives false.
                        mRootView.operationHouse(t?.success ?: true)
                    }

                    override fun onFailure(code: Int, message: String) {
                        // Code 10000 is reported to the View as a plain failed operation and skips
                        // the base failure handling. All other codes go through super.
                        if (code == 10000) {
                            mRootView.operationHouse(false)
                        } else {
                            super.onFailure(code, message)
                        }
                    }
                })
    }

    /**
     * 房源下架
     */
    fun offShelfHouse(map: Map<String, Any>) {
        // Only the success flag reaches the View. Failures and errors are left to the base
        // subscriber, so operationHouse is not called in those cases.
        mModel.offShelfHouse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading("正在下架") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        mRootView.operationHouse(t.success)
                    }

                })
    }


    /**
     * 获取默认标题
     */
    fun getPublishTitle(map: Map<String, Any>) {
        // Fetches the default title under a spinner; data must be non-null on success.
        mModel.getPublishTitle(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PublishTitleEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PublishTitleEntity>) {
                        mRootView.getPublishTitleSuccess(t.data!!)
                    }
                })
    }

    /**
     * 新增默认标题
     */
    fun addPublishTitle(map: Map<String, Any>, type: Int) {
        // type is not sent with the request; it is handed back unchanged to
        // addOrUpdatePublishTitleSuccess so the View knows which title the result belongs to.
        mModel.addPublishTitle(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        // The server message is shown only on success. The callback below runs in
                        // both cases with the success flag.
                        if (t.success) {
                            mRootView.showMessage(t.msg)
                        }
                        mRootView.addOrUpdatePublishTitleSuccess(t.success, type)
                    }
                })
    }

    /**
     * 房源同步
     */
    fun houseSync() {
        // Has no result callback. The View only sees the spinner and, if the server sends one, its
        // message.
        mModel.houseSync()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        // Empty or null messages are skipped so no blank toast is shown.
                        if (!TextUtils.isEmpty(t.msg)) {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    /**
     * 修改默认标题
     */
    fun updatePublishTitle(map: Map<String, Any>, type: Int) {
        // Same flow as addPublishTitle and shares its View callback. The echoed type is the only
        // thing that tells an update result from an add result.
        mModel.updatePublishTitle(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        if (t.success) {
                            mRootView.showMessage(t.msg)
                        }
                        mRootView.addOrUpdatePublishTitleSuccess(t.success, type)
                    }
                })
    }


    /**
     * 批量获取门店
     */
    fun getStoreList(ids: String, update: Boolean) {
        // Wraps the ids string under the "ids" key. The update flag is passed to the Model
        // unchanged.
        val map = HashMap<String, Any>()
        map["ids"] = ids
        mModel.getStoreList(map, update)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    override fun onSuccess(data: BaseEntity<List<StoreEntity>>) {
                        mRootView.getStoreList(data.data)
                    }

                    // After the base failure handling the View still gets getStoreList(null), so
                    // it is called on both success and failure. onError is not overridden, so
                    // errors do not reach this callback.
                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        mRootView.getStoreList(null)
                    }
                })
    }

    /**
     * 获取所有城市和所有区域
     */
    fun getAllArea() {
        // Loads without a spinner and hands only cityAreas to the View; data must be non-null on
        // success.
        mModel.getAllArea()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<CityAndDistrictEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<CityAndDistrictEntity>) {
                        mRootView.allAreaSuccess(t.data!!.cityAreas)
                    }
                })
    }

    /**
     * 获取保证金
     */
    fun getSecurityDeposit(channelType: Int) {
        // channelType is forwarded to the Model as is; the deposit data must be non-null on
        // success.
        mModel.getSecurityDeposit(channelType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<SecurityDepositEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<SecurityDepositEntity>) {
                        mRootView.getSecurityDepositSuccess(t.data!!)
                    }
                })
    }

    /**
     * 获取天猫协议
     */
    fun getTMallProtocol(name: String, channelEntity: ChannelEntity) {
        // name and channelEntity are not sent with the request. They are carried through to
        // getTMallProtocolSuccess so the View can continue its step for that channel once the
        // protocol arrives.
        mModel.getTMallProtocol()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<TMallProtocolEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<TMallProtocolEntity>) {
                        mRootView.getTMallProtocolSuccess(t.data!!, name, channelEntity)
                    }
                })
    }


    /**
     * Adds nothing beyond the base presenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
