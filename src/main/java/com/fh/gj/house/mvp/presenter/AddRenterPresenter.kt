/*
 * Presenter for the add-tenant page that turns page actions into model requests and sends the
 * results back to the view. Each public method builds its parameters, calls one model method and
 * runs the same RxJava chain. The request runs on the io scheduler. A loading dialog is shown on
 * the main thread at subscription and hidden in doFinally. Results arrive on the main thread, and
 * the subscription is bound to the view's lifecycle. Init methods close the page when loading
 * fails, while submit methods pass data on only when the response reports success.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Dagger builds this through the injected constructor, one instance per activity scope, with the
 * model and view supplied by the page's component.
 */
@ActivityScope
class AddRenterPresenter @Inject constructor(model: AddRenterContract.Model, rootView: AddRenterContract.View) :
    BasePresenter<AddRenterContract.Model, AddRenterContract.View>(model, rootView) {
    /**
     * Dagger fills this after construction, and every subscriber below is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Loads the initial data for a new lease on one room, sending houseType and roomCode under
     * exactly those key names.
     */
    fun initNewRenter(houseType: Int, roomCode: String) {
        val map = HashMap<String, Any>()
        map["houseType"] = houseType
        map["roomCode"] = roomCode
        // subscribeOn(Schedulers.io()) sits nearest the source, so the request itself runs on io.
        // The later subscribeOn(mainThread) makes the doOnSubscribe above it run on the main
        // thread, so the dialog is shown from the UI thread. observeOn then moves every result
        // back to the main thread.
        mModel.initNewRent(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or lifecycle disposal, so the dialog is
                // hidden whichever way the request ends.
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<InitSaveAndEditLeaseEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<InitSaveAndEditLeaseEntity>?) {
                    mRootView.showLoading("正在加载")
                    // t is nullable, so the view can receive null data and must handle it.
                    mRootView.initSuccess(t?.data)
                }

                override fun onFailure(code: Int, message: String?) {
                    // The base failure handling runs first, then the page is closed because it
                    // cannot be filled without its initial data.
                    super.onFailure(code, message)
                    mRootView.killMyself()
                }
            })
    }

    /**
     * Takes the same parameters as initNewRenter but calls a different model method, which returns
     * checkout data for moving a tenant to another room.
     */
    fun initChangeHouse(houseType: Int, roomCode: String) {
        val map = HashMap<String, Any>()
        map["houseType"] = houseType
        map["roomCode"] = roomCode
        mModel.initChangeHouse(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : AbstractHandleSubscriber<BaseEntity<CheckOutEntity>>(mErrorHandler) {
                // There is no onFailure override here, so a failed load leaves the page open and
                // only the base handling applies.
                override fun onSuccess(t: BaseEntity<CheckOutEntity>?) {
                    mRootView.initChangeHouseSuccess(t?.data)
                }
            })
    }

    /**
     * Passes the three values straight to the model instead of building a map here.
     */
    fun initReserveConversionSign(houseType: Int, reserveNo: String, roomCode: String) {
        mModel.initReserveConversionSign(houseType, reserveNo, roomCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<InitSaveAndEditLeaseEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<InitSaveAndEditLeaseEntity>?) {
                    mRootView.showLoading("正在加载")
                    mRootView.initReserveSuccess(t?.data)
                }

                // Like the other init loads, a failure closes the page after the base handling.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mRootView.killMyself()
                }
            })
    }

    /**
     * 提交添加租户信息
     */
    fun addRenter(map: HashMap<String, Any>) {
        // The map built by the view is sent unchanged; the presenter adds no keys.
        mModel.addRenter(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在添加")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AddRenterEntity>) {
                    // A response whose success flag is false reaches no view callback here.
                    // doFinally still hides the dialog.
                    if (t.success) {
                        mRootView.addRenterSuccess(t.data)
                    }
                }
            })
    }

    /**
     * 意向客户-添加租户页面初始化
     */
    fun initNewRenterCustomer(
        houseType: Int,
        roomCode: String,
        customerCode: String
    ) {
        // Uses the same keys as initNewRenter plus intentionCustomerCode for the intended
        // customer.
        val map = HashMap<String, Any>()
        map["houseType"] = houseType
        map["roomCode"] = roomCode
        map["intentionCustomerCode"] = customerCode
        mModel.initNewRentCustomer(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<InitSaveAndEditLeaseEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<InitSaveAndEditLeaseEntity>?) {
                    mRootView.showLoading("正在加载")
                    mRootView.initSuccessCustomer(t?.data)
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mRootView.killMyself()
                }
            })
    }

    /**
     * 意向客户-添加租户提交
     */
    fun addRenterCustomer(map: HashMap<String, Any>) {
        // Submits the intended-customer variant; a successful result goes to
        // addRenterSuccessCustomer instead of addRenterSuccess.
        mModel.addRenterCustomer(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在添加")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AddRenterEntity>) {
                    if (t.success) {
                        mRootView.addRenterSuccessCustomer(t.data)
                    }
                }
            })
    }

    /**
     * 预约转签
     */
    fun createReserveSign(map: HashMap<String, Any>) {
        // Converting a reservation into a lease reports through the same addRenterSuccess callback
        // as addRenter, so the view treats both results alike.
        mModel.createReserveSign(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在添加")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AddRenterEntity>) {
                    if (t.success) {
                        mRootView.addRenterSuccess(t.data)
                    }
                }
            })
    }


    /**
     * 续租
     */
    fun continueRenter(map: HashMap<String, Any>) {
        // A renewal reports its result through continueRenterSuccess, and only when the success
        // flag is set.
        mModel.continueRenter(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在续租")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AddRenterEntity>) {
                    if (t.success) {
                        mRootView.continueRenterSuccess(t.data)
                    }
                }
            })
    }

    /**
     * 转租
     */
    fun subletRenter(map: HashMap<String, Any>) {
        // A sublet also reports through continueRenterSuccess, so the callback alone does not tell
        // the view whether it was a sublet or a renewal.
        mModel.subletRenter(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在转租")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<AddRenterEntity>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<AddRenterEntity>) {
                    if (t.success) {
                        mRootView.continueRenterSuccess(t.data)
                    }
                }
            })
    }

    /**
     * 按签约类型校验房间，结果和提示信息交给页面处理
     */
    fun checkXY(roomCode: String, signType: String) {
        val map = HashMap<String, Any>()
        map["roomCode"] = roomCode
        map["signType"] = signType
        // The request carries roomCode and signType, so the same room can pass for one signing
        // type and fail for another.
        mModel.checkXY(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading("正在加载")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView!!.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<Any>) {
                    // Passes both the success flag and msg, true or false, so the view decides
                    // what to show.
                    mRootView.checkXY(t.success, t.msg)
                }

                override fun onFailure(code: Int, message: String?) {
                    // super is not called, so the base failure handling is replaced. The view gets
                    // false plus the message, which may be null.
                    mRootView.checkXY(false, message)
                }
            })
    }

    /**
     * Takes a read-only Map built by the caller and shows the loading view without a text.
     */
    fun queryFuzzyTalent(map: Map<String, Any>) {
        mModel.queryFuzzyTalent(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                AbstractHandleSubscriber<BaseEntity<List<QueryTalentEntity>>>(mErrorHandler) {
                override fun onSuccess(t: BaseEntity<List<QueryTalentEntity>>) {
                    mRootView.queryFuzzyTalentSuccess(t.data)
                }

                // The empty body replaces the base failure handling, so a failed search produces
                // no view callback; only doFinally hides the loading view.
                override fun onFailure(code: Int, message: String?) {
                }
            })
    }


    /**
     * Only delegates to BasePresenter.onDestroy; the request subscriptions are already bound to
     * the view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
