/*
 * Runs the network requests behind a bill-preview screen and hands each result to the view. Every
 * public method asks the model for one request, runs it on the IO scheduler, shows a loading
 * indicator while it runs, and calls back into the view on the main thread. Each chain is bound to
 * the view's lifecycle, so a request still running when the view is torn down is disposed and its
 * callback is skipped. Data flows one way, from model to presenter to view. The renter operations
 * share two view callbacks, so the callback alone does not tell continue, change and sublet apart.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.PayWayEntity
import com.fh.gj.house.entity.PreviewBillEntity
import com.fh.gj.house.mvp.contract.PreviewBillContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class PreviewBillPresenter @Inject
constructor(model: PreviewBillContract.Model, rootView: PreviewBillContract.View) : BasePresenter<PreviewBillContract.Model, PreviewBillContract.View>(model, rootView) {
    // Field injection fills this after construction, so it must be set before any request method
    // runs; every subscriber below is built with it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Adds nothing beyond the base teardown.
    override fun onDestroy() {
        super.onDestroy()

    }

    fun getPreviewBillList(map: Map<String, Any>) {
        // The first subscribeOn puts the model call on IO. The later subscribeOn(mainThread) makes
        // the doOnSubscribe above it run on the main thread, so showLoading touches the view from
        // the UI thread. observeOn then moves results back to main, and doFinally hides the loader
        // whether the request succeeds, fails or is disposed by the lifecycle binding.
        var observable = mModel.previewBill(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在加载")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<PreviewBillEntity>>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<MutableList<PreviewBillEntity>>?) {
                // A missing body or null data becomes an empty list, so the view always gets a
                // list to render.
                mRootView.getPreviewBillList(t?.data ?: arrayListOf())
            }
        })
    }

    // Same pipeline as the map-based query, but keyed by a single id. It reports through the same
    // view callback, so the view handles both sources alike.
    fun getPreviewBillListByCheck(id: Int) {
        var observable = mModel.previewBillByCheck(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在加载")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<PreviewBillEntity>>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<MutableList<PreviewBillEntity>>?) {
                mRootView.getPreviewBillList(t?.data ?: arrayListOf())
            }
        })
    }

    fun getPayWayList() {
        var observable = mModel.getPayWayList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在加载")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<MutableList<PayWayEntity>>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<MutableList<PayWayEntity>>?) {
                // Unlike the two list requests, there is no empty-list fallback here: the entity
                // is asserted non-null with !! and its data is passed on as is.
                mRootView.payWayList(t!!.data)
            }
        })
    }

    // Shows the loader synchronously on the calling thread, so the caller must be on the main
    // thread. The index is echoed back with the result so the view can match each upload to the
    // slot it came from.
    fun uploadFile(file: File, index: Int) {
        mRootView.showLoading("正在添加")
        val observable = mModel.uploadFile(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
            override fun onSuccess(entity: BaseEntity<String>) {
                mRootView.showUploadFileSuccess(index, entity.data)
            }

            // After the base handling, the loader is dismissed, and the server message is shown
            // only when it is non-null.
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                mRootView.hideLoading()
                message?.let {
                    mRootView.showMessage(message)
                }

            }

            // Transport or parsing errors also dismiss the loader and show a fixed message rather
            // than the exception text.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
                mRootView.showMessage("添加失败")
            }
        })

    }

    fun addRenter(map: HashMap<String, Any>) {
        var observable = mModel.addRenter(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在添加")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                // The view is notified only when the response's success flag is true; otherwise
                // this subscriber calls nothing on the view.
                if (t!!.success) {
                    mRootView.addRenterSuccess(t.data)
                }
            }
        })
    }

    // Reports through continueRenterSuccess, the same callback that changeRenter and subletRenter
    // use.
    fun continueRenter(map: HashMap<String, Any>) {
        var observable = mModel.continueRenter(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在添加")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                if (t!!.success) {
                    mRootView.continueRenterSuccess(t.data)
                }
            }
        })
    }

    // Shares continueRenterSuccess with continueRenter, so any difference in handling must come
    // from the view's own state.
    fun changeRenter(map: HashMap<String, Any>) {
        var observable = mModel.changeRenter(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在添加")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                if (t!!.success) {
                    mRootView.continueRenterSuccess(t.data)
                }
            }
        })
    }

    // Also reports through continueRenterSuccess, the same as continue and change.
    fun subletRenter(map: HashMap<String, Any>) {
        var observable = mModel.subletRenter(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在添加")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                if (t!!.success) {
                    mRootView.continueRenterSuccess(t.data)
                }
            }
        })
    }


    // Reports through addRenterSuccess, the same as addRenter, so the view treats a created
    // reservation signing like a new renter.
    fun createReserveSign(map: HashMap<String, Any>) {
        var observable = mModel.createReserveSign(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading("正在添加")
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
            override fun onSuccess(t: BaseEntity<AddRenterEntity>?) {
                if (t!!.success) {
                    mRootView.addRenterSuccess(t.data)
                }
            }
        })
    }
}
