/*
 * Runs the message network calls and pushes their results to the view. Every method uses the same
 * chain: the request runs on the io scheduler, the loading indicator is toggled on the main
 * thread, results are observed on the main thread and the subscription is bound to the view's
 * lifecycle. Only onSuccess is overridden, and failures are left to AbstractHandleSubscriber,
 * which is built with the injected RxErrorHandler.
 */
package com.fh.gj.message.mvp.presenter

import android.app.Application

import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BaseMessageListPresenter @Inject constructor(model: BaseMessageListContract.Model, rootView: BaseMessageListContract.View)
    : BasePresenter<BaseMessageListContract.Model, BaseMessageListContract.View>(model, rootView) {
    /**
     * Handed to every subscriber, so it must be injected before any request method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The order matters. The first subscribeOn(io) is nearest the source, so the HTTP call runs on
     * io. The later subscribeOn(main) makes doOnSubscribe, and so showLoading, run on the main
     * thread. doFinally hides the indicator after success, error or disposal.
     */
    fun checkMessageList() {
        mModel.checkMessageList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<MessageEntity>>>(mErrorHandler) {
                    // Both !! assertions assume a non-null body and data; a response with null
                    // data throws NullPointerException here instead of reaching the view.
                    override fun onSuccess(t: BaseEntity<MutableList<MessageEntity>>?) {
                        mRootView.getCheckMessageListSuccess(t!!.data!!)
                    }
                })
    }

    /**
     * Shares getMessageDetailSuccess with sysMessageDetail, so the callback alone does not tell
     * the view which call produced the entity.
     */
    fun checkMessageDetail(map: Map<String, Any>) {
        mModel.checkMessageDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MessageEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<MessageEntity>?) {
                        mRootView.getMessageDetailSuccess(t!!.data!!)
                    }

                })

    }

    /**
     * Has no showLoading or doFinally, so marking an item read never toggles the loading
     * indicator.
     */
    fun markCheckMessageRead(id: Int) {
        mModel.markCheckMessageRead(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    // The response content is not read; reaching onSuccess is treated as success.
                    override fun onSuccess(t: BaseEntity<Any>?) {
                        mRootView.markCheckMessageReadSuccess()
                    }
                })
    }

    /**
     * The indicator is shown only when pullToRefresh is true, yet doFinally calls hideLoading
     * either way; for example, typeCheckMessageList(false, map) fetches without showing it.
     */
    fun typeCheckMessageList(pullToRefresh: Boolean, map: Map<String, Any>) {
        mModel.typeCheckMessageList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    if (pullToRefresh) mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MessageEntity>>>(mErrorHandler) {
                    // Delivers the whole PageEntity, so the view keeps any paging state.
                    override fun onSuccess(t: BaseEntity<PageEntity<MessageEntity>>?) {
                        mRootView.getMessageListSuccess(t!!.data!!)
                    }
                })
    }

    /**
     * Shows the loading text on every call and reports through the same getMessageListSuccess
     * callback as typeCheckMessageList.
     */
    fun sysMessageList(pullToRefresh: Boolean, map: Map<String, Any>) {
        mModel.sysMessageList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<PageEntity<MessageEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<PageEntity<MessageEntity>>?) {
                        mRootView.getMessageListSuccess(t!!.data!!)
                    }
                })
    }

    /**
     * Uses the same chain as checkMessageDetail, but against the system notice detail endpoint.
     */
    fun sysMessageDetail(map: Map<String, Any>) {
        mModel.sysMessageDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading("正在加载") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MessageEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<MessageEntity>?) {
                        mRootView.getMessageDetailSuccess(t!!.data!!)
                    }
                })
    }

    /**
     * Only delegates to BasePresenter's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
