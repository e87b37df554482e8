/*
 * Loads the data behind the workbench screen. User info, banners, dashboard data, permissions,
 * version info and the message list go to the view, while several reference-data lists are stored
 * in BasicDataManager, EstateBasicDataManager or SpUtils instead. Each method sends one
 * independent model request that runs on the I/O scheduler and delivers its callbacks on the main
 * thread. Every subscription is bound to the view's lifecycle, so it is disposed when the view
 * ends. The methods share only the injected fields, and none of them calls another.
 */
package com.fh.gj.mvp.presenter

import android.app.Application
import com.fh.gj.entity.BannerEntity
import com.fh.gj.entity.WorkbenchEntity
import com.fh.gj.mvp.contract.WorkbenchContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CustomerBasicDataEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PermissionsEntity
import com.fh.gj.res.entity.RepairBasicDataEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.manager.EstateBasicDataManager
import com.fh.gj.res.utils.SpUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class WorkbenchPresenter @Inject constructor(
    model: WorkbenchContract.Model,
    rootView: WorkbenchContract.View
) : BasePresenter<WorkbenchContract.Model, WorkbenchContract.View>(model, rootView) {

    /**
     * This field is injected after construction and passed to each subscriber as its error
     * handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun getUserInfo() {
        // Placing observeOn before subscribeOn still works here. subscribeOn sets the request
        // thread wherever it sits in the chain, and observeOn moves the callbacks onto the main
        // thread.
        mModel.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<UserEntity>) {
                    mRootView.showGetUserSuccess(entity.data)
                }
            })
    }

    fun getBasicData() {
        mModel.getBasicData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<BasicDataEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<BasicDataEntity>>?) {
                    // This replaces the singleton's cached list. The value becomes null when the
                    // response carries no data.
                    BasicDataManager.getInstance().basicData = t?.data
                }
            })
    }

    fun getEstateBasicData() {
        mModel.getEstateBasicData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<BasicDataEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<BasicDataEntity>>?) {
                    // The estate list is cached the same way, but in its own singleton, so it does
                    // not overwrite the list stored by getBasicData.
                    EstateBasicDataManager.getInstance().basicData = t?.data
                }
            })
    }

    fun getCustomerBasic() {
        mModel.getCustomerBasicData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<CustomerBasicDataEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<CustomerBasicDataEntity>>?) {
                    // Customer reference data is handed to SpUtils instead of a manager singleton.
                    // A missing list is passed on as null.
                    SpUtils.putCustomerBasicData(t?.data)
                }
            })
    }

    fun getRepairBasicData() {
        mModel.getRepairBasicData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<RepairBasicDataEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<RepairBasicDataEntity>>?) {
                    // Repair reference data follows the same SpUtils path as the customer list.
                    SpUtils.putRepairBasicData(t?.data)
                }
            })
    }

    fun getCleanKeepAndMaintainBasicData() {
        mModel.getCleanKeepAndMaintainBasicData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<BasicDataEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<BasicDataEntity>>?) {
                    // This list has the same element type as getBasicData's list, but it is stored
                    // through SpUtils under its own setter.
                    SpUtils.putCleanKeepAndMaintainBasicData(t?.data)
                }
            })
    }

    fun getVersionInfo(map: Map<String, Any>) {
        mModel.getVersionInfo(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<VersionInfoEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<VersionInfoEntity>?) {
                    mRootView.versionInfo(t?.data!!)
                }
            })
    }

    fun getRoomStatis() {

    }

    fun getBannerData() {
        mModel.listDisplay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<BannerEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<BannerEntity>>?) {
                    // Null data is replaced with an empty mutable list, so the view is always
                    // given a list.
                    mRootView.initBannerData(t?.data ?: mutableListOf())
                }
            })
    }

    fun getWorkbenchData() {
        mModel.getWorkbenchData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally {
                mRootView.hideLoading()
            }
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<WorkbenchEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<WorkbenchEntity>?) {
                    mRootView.workbenchData(t?.data!!)
                }
            })
    }

    fun getPermissionsData() {
        mModel.getPermissions()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading("正在加载") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<PermissionsEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<PermissionsEntity>>?) {
                    mRootView.permissionsData(t?.data!!)
                }
            })
    }

    fun checkMessageList() {
        mModel.checkMessageList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<MessageEntity>>>(mErrorHandler) {
                override fun onSuccess(entity: BaseEntity<List<MessageEntity>>) {
                    mRootView.getCheckMessageListSuccess(entity.data)
                }

                // Errors of this background check are silently ignored
                override fun onError(t: Throwable) {
                }

                // Server-reported failures are dropped as well. Because neither this method nor
                // onError calls super, AbstractHandleSubscriber's own handling is bypassed for
                // both paths.
                override fun onFailure(code: Int, message: String?) {
                }
            })
    }
}
