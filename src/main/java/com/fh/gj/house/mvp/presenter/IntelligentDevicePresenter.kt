/*
 * Loads stores, paged devices and lock password items for the view and runs a tenant package
 * check, each through the same chain: ask the model for an Observable, do the model work on the io
 * scheduler, deliver on the main thread, bind to the view's lifecycle and subscribe with an
 * AbstractHandleSubscriber built on the injected error handler. Each successful result is
 * unwrapped from BaseEntity and handed to a matching view callback, and the last three requests
 * end with hideLoading.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.house.mvp.contract.IntelligentDeviceContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class IntelligentDevicePresenter @Inject constructor(model: IntelligentDeviceContract.Model, rootView: IntelligentDeviceContract.View) : BasePresenter<IntelligentDeviceContract.Model, IntelligentDeviceContract.View>(model, rootView) {

    /**
     * Every request method passes this to its subscriber when it subscribes, so injection must
     * have finished before any request is made.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Puts ids under the key "ids"; update goes to the model unchanged, and no loading view is
     * shown.
     */
    fun getStoreList(ids: String, update: Boolean) {
        var map= HashMap<String,Any>()
        map.put("ids",ids)
        // With a single subscribeOn its position does not matter: the model call runs on io and
        // results arrive on the main thread.
        var observable=mModel.getStoreList(map,update)
            .observeOn(AndroidSchedulers.mainThread())//指定订阅者运行在主线程
            .subscribeOn(Schedulers.io())//指定被订阅者运行在io线程
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object :AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler){
            override fun onSuccess(t: BaseEntity<List<StoreEntity>>?) {
                // The !! throws if the response or its data is null, so the view only ever gets a
                // non-null list.
                mRootView.getStoreList(t?.data!!)
            }

        })
    }

    /**
     * pullToRefresh only decides whether showLoading runs, while doFinally calls hideLoading
     * either way.
     */
    fun deviceList(map: Map<String, Any>,pullToRefresh: Boolean) {
        // The later subscribeOn(main) makes the doOnSubscribe hook run on the main thread, while
        // the earlier subscribeOn(io) still keeps the model work on io.
        val observable= mModel.deviceList(map)
            .subscribeOn(Schedulers.io())//指定被订阅者运行在io线程
            .doOnSubscribe { if (pullToRefresh){
                mRootView.showLoading()
            } }
            .subscribeOn(AndroidSchedulers.mainThread())//指定被订阅者运行在主线程
            .observeOn(AndroidSchedulers.mainThread())//指定订阅者运行在主线程
            .doFinally {
                //在主线程中执行
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object :AbstractHandleSubscriber<BaseEntity<PageEntity<IntelligentDeviceItemEntity>>>(mErrorHandler){
            override fun onSuccess(t: BaseEntity<PageEntity<IntelligentDeviceItemEntity>>?) {

                // The whole page object is passed on, and the same !! rule applies.
                mRootView.getDeviceList(t?.data!!)
            }

        })

    }

    /**
     * Always shows a loading view before subscribing, unlike deviceList.
     */
    fun devicePwdItemList(map: Map<String, Any>) {
        var observable= mModel.devicePwdItemList(map)
            .subscribeOn(Schedulers.io())//指定被订阅者运行在io线程
            .doOnSubscribe(object:io.reactivex.functions.Consumer<Disposable>{
                override fun accept(t: Disposable?) {
                    mRootView.showLoading("正在加载")
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())//指定被订阅者运行在主线程
            .observeOn(AndroidSchedulers.mainThread())//指定订阅者运行在主线程
            .doFinally (object :io.reactivex.functions.Action{
                override fun run() {
                    //在主线程中执行
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<List<LockItemEntity>>>(mErrorHandler){
            override fun onSuccess(t: BaseEntity<List<LockItemEntity>>?) {

                mRootView.getDevicePwdItemList(t?.data!!)
            }

        })
    }

    /**
     * type and entity are not part of the request; they only travel through to the view callback.
     */
    fun checkTenantPackage(map: Map<String, Any>,type:Int,entity: IntelligentDeviceItemEntity) {
        var observable= mModel.checkTenantPackage(map)
            .subscribeOn(Schedulers.io())//指定被订阅者运行在io线程
            .doOnSubscribe(object :io.reactivex.functions.Consumer<Disposable>{
                // The empty hook shows nothing, yet hideLoading still runs at the end.
                override fun accept(t: Disposable?) {
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())//指定被订阅者运行在主线程
            .observeOn(AndroidSchedulers.mainThread())//指定订阅者运行在主线程
            .doFinally (object :io.reactivex.functions.Action{
                override fun run() {
                    //在主线程中执行
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler){
            override fun onSuccess(t: BaseEntity<Any>?) {


                // A missing success value counts as true: a null response gives
                // checkTenantPackageSuccess(true, type, entity).
                mRootView.checkTenantPackageSuccess(t?.success?:true,type,entity)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
