/*
 * Runs the lock-password screen's four requests (add, delete, fetch dynamic password and fetch the
 * password list), each passed from a caller-built map through the model and back to the view.
 * Every method builds the same RxJava chain. The model call runs on an io thread, the loading
 * indicator is shown on the main thread at subscription, results arrive on the main thread, and
 * doFinally hides the indicator. Each chain is bound to the view's lifecycle so it is disposed
 * with the screen. Only onSuccess is overridden, and the subscriber is given mErrorHandler for
 * everything else.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LockPasswordListPresenter @Inject
constructor(model: LockPasswordListContract.Model, rootView: LockPasswordListContract.View) : BasePresenter<LockPasswordListContract.Model, LockPasswordListContract.View>(model, rootView) {
    // Field-injected after construction, so it cannot be used inside the constructor; every
    // subscriber below receives it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * 添加密码
     */
    fun addPwd(map: Map<String, Any>) {
        // The first subscribeOn, nearest the source, decides where the request runs (io). The
        // later subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading
        // touches the view on the main thread.
        mModel.addDevicePwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在添加") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    // Reached only on success; the BaseEntity<Any> payload is ignored and the view
                    // is just told the add succeeded.
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        mRootView.addDevicePwdSuccess()
                    }
                })
    }

    /**
     * 删除密码
     */
    fun deletePwd(map: Map<String, Any>) {
        // Same chain as addPwd with another loading message. doFinally fires after success, error
        // or disposal, so the indicator also closes when the lifecycle binding cancels the
        // request.
        mModel.deleteDevicePwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在删除") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        mRootView.deleteDevicePwdSuccess()
                    }
                })
    }
    /**
     * 获取动态密码
     */
    fun getDynamicPwd(map: Map<String, Any>) {
        // Same threading as addPwd, but the response carries an IntelligentDeviceDynamicPwdEntity
        // instead of an unused payload.
        mModel.getDynamicPwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在加载") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<IntelligentDeviceDynamicPwdEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<IntelligentDeviceDynamicPwdEntity>?) {
                        // The view callback receives the unwrapped entity, not the BaseEntity
                        // wrapper.
                        mRootView.getDynamicPwd(t?.data!!)
                    }
                })
    }

    /**
     * 获取密码列表
     */
    fun devicePwdList(map: Map<String, Any>, pullToRefresh:Boolean) {
        // Loading is shown only for pull-to-refresh, yet doFinally hides it every time. For
        // example, pullToRefresh=false still ends with one hideLoading call and no showLoading
        // call.
        mModel.devicePwdList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> {
                    if (pullToRefresh) mRootView.showLoading()//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<IntelligentDevicePasswordEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<IntelligentDevicePasswordEntity>>?) {
                        // The safe calls turn records into null when the response or its page is
                        // null, so the view's devicePwdList must accept a null list.
                        mRootView.devicePwdList(t?.data?.records)
                    }
                })
    }

    // Adds nothing to BasePresenter's teardown; pending requests are disposed through each chain's
    // lifecycle binding.
    override fun onDestroy() {
        super.onDestroy()
    }
}
