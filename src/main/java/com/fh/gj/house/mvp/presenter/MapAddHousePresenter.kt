/*
 * Drives the add-or-edit listing screen. It fetches the cities and then the stores a user can
 * pick, uploads pictures one at a time, and sends add, update or detail requests for four listing
 * kinds through two sets of model calls, map and md. Most network streams share one shape: loading
 * shown on the main thread, the request run on the io scheduler, results delivered on the main
 * thread, and the stream tied to the view's lifecycle. The sixteen add and update methods all
 * funnel into save, and the eight detail methods into detail.
 */
package com.fh.gj.house.mvp.presenter

import android.app.Application
import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.res.core.AbstractHandleSubscriber
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.manager.UserManager
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

/**
 * Presenter of MapAddHouseActivity: city and store pickers, picture upload, and add, update and
 * detail of the four listing kinds on the AMap channel (15) and on the other channels ("md").
 */
@ActivityScope
class MapAddHousePresenter @Inject constructor(model: MapAddHouseContract.Model, rootView: MapAddHouseContract.View)
    : BasePresenter<MapAddHouseContract.Model, MapAddHouseContract.View>(model, rootView) {
    /**
     * Set by field injection after the constructor. Reading any of these three before injection
     * throws UninitializedPropertyAccessException, so they must not be used in an init block.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 城市列表（当前用户可见的城市）
     */
    fun getCityList() {
        val map = HashMap<String, Any?>()
        // The ids are read from UserManager's current user at call time, so a change of user takes
        // effect on the next call.
        map["ids"] = UserManager.getInstance().userEntity.dataCityIds
        mModel.cityList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("加载中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<CityEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<CityEntity>>) {
                        // A null data field becomes an empty list, so the view always receives a
                        // non-null list.
                        mRootView.showGetCitySuccess(t.data ?: ArrayList())
                    }
                })
    }

    /**
     * 按城市获取门店
     */
    fun getStoreListByCity(cityId: Int) {
        val map = HashMap<String, Any?>()
        map["cityId"] = cityId
        map["tenantId"] = UserManager.getInstance().userEntity.tenantId
        // Uses the same threading chain as getCityList; only the request and the success callback
        // differ.
        mModel.getStoreListByCity(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("加载中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<List<StoreEntity>>) {
                        mRootView.showGetStoreSuccess(t.data ?: ArrayList())
                    }
                })
    }

    /**
     * 上传图片；index 是图片在列表中的位置，随结果交回
     */
    fun uploadFile(file: File, index: Int) {
        // Unlike the other requests, this one shows no loading and has no doFinally. hideLoading
        // runs only from onFailure and onError below, so a successful upload leaves the loading
        // state to the view.
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<String>) {
                        // index is captured per call, so several uploads that finish in any order
                        // still report the slot each file came from.
                        mRootView.showUploadFileSuccess(index, t.data)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        // Base handling runs first, then the loading view is dismissed.
                        super.onFailure(code, message)
                        mRootView.hideLoading()
                    }

                    override fun onError(t: Throwable) {
                        // After the base handling, hides loading and shows a fixed upload-failure
                        // message.
                        super.onError(t)
                        mRootView.hideLoading()
                        mRootView.showMessage("上传失败")
                    }
                })
    }

    /**
     * Sends an add or update request; a success answer closes with addSuccess or updateSuccess.
     */
    private fun save(observable: Observable<BaseEntity<Any>>, isAdd: Boolean) {
        // Shared by every add and update method. The request arrives already built, so this method
        // only handles the response.
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在保存") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<Any>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<Any>) {
                        // A response with success set to false ends without a view callback from
                        // here; only a true flag reaches addSuccess or updateSuccess.
                        if (t.success) {
                            // isAdd picks the callback. For example, addRentHouse passes true and
                            // ends in addSuccess, while mdUpdateRentHouse passes false and ends in
                            // updateSuccess.
                            if (isAdd) mRootView.addSuccess() else mRootView.updateSuccess()
                        }
                    }
                })
    }

    /**
     * Loads one listing and hands it to mapRenHouseDetailSuccess, which fills the form.
     */
    private fun detail(observable: Observable<BaseEntity<MapRentHouseDetailEntity>>) {
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("加载中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : AbstractHandleSubscriber<BaseEntity<MapRentHouseDetailEntity>>(mErrorHandler) {
                    override fun onSuccess(t: BaseEntity<MapRentHouseDetailEntity>) {
                        // Both checks are needed: without the null check, a successful answer with
                        // no data would pass null to mapRenHouseDetailSuccess. If either check
                        // fails, the form stays unfilled.
                        if (t.success && t.data != null) {
                            mRootView.mapRenHouseDetailSuccess(t.data)
                        }
                    }
                })
    }

    /**
     * 高德新增租房
     */
    fun addRentHouse(map: HashMap<String, Any?>) {
        // The map goes to the model unchanged, and true marks the request as an add.
        save(mModel.addRentHouse(map), true)
    }

    /**
     * 高德新增二手房
     */
    fun addSaleHouse(map: HashMap<String, Any?>) {
        save(mModel.addSaleHouse(map), true)
    }

    /**
     * 高德新增写字楼出租
     */
    fun addOfficeRent(map: HashMap<String, Any?>) {
        save(mModel.addOfficeRent(map), true)
    }

    /**
     * 高德新增写字楼出售
     */
    fun addOfficeSale(map: HashMap<String, Any?>) {
        save(mModel.addOfficeSale(map), true)
    }

    /**
     * 高德修改租房
     */
    fun updateRentHouse(map: HashMap<String, Any?>) {
        // false routes a success to updateSuccess rather than addSuccess.
        save(mModel.updateRentHouse(map), false)
    }

    /**
     * 高德修改二手房
     */
    fun updateSaleHouse(map: HashMap<String, Any?>) {
        save(mModel.updateSaleHouse(map), false)
    }

    /**
     * 高德修改写字楼出租
     */
    fun updateOfficeRent(map: HashMap<String, Any?>) {
        save(mModel.updateOfficeRent(map), false)
    }

    /**
     * 高德修改写字楼出售
     */
    fun updateOfficeSale(map: HashMap<String, Any?>) {
        save(mModel.updateOfficeSale(map), false)
    }

    /**
     * 麦滴找房新增租房
     */
    fun mdAddRentHouse(map: HashMap<String, Any?>) {
        // Same flow as the map add methods, only through the md model call.
        save(mModel.mdAddRentHouse(map), true)
    }

    /**
     * 麦滴找房新增二手房
     */
    fun mdAddSaleHouse(map: HashMap<String, Any?>) {
        save(mModel.mdAddSaleHouse(map), true)
    }

    /**
     * 麦滴找房新增写字楼出租
     */
    fun mdAddOfficeRent(map: HashMap<String, Any?>) {
        save(mModel.mdAddOfficeRent(map), true)
    }

    /**
     * 麦滴找房新增写字楼出售
     */
    fun mdAddOfficeSale(map: HashMap<String, Any?>) {
        save(mModel.mdAddOfficeSale(map), true)
    }

    /**
     * 麦滴找房修改租房
     */
    fun mdUpdateRentHouse(map: HashMap<String, Any?>) {
        // An md update passes false, so a success ends in updateSuccess.
        save(mModel.mdUpdateRentHouse(map), false)
    }

    /**
     * 麦滴找房修改二手房
     */
    fun mdUpdateSaleHouse(map: HashMap<String, Any?>) {
        save(mModel.mdUpdateSaleHouse(map), false)
    }

    /**
     * 麦滴找房修改写字楼出租
     */
    fun mdUpdateOfficeRent(map: HashMap<String, Any?>) {
        save(mModel.mdUpdateOfficeRent(map), false)
    }

    /**
     * 麦滴找房修改写字楼出售
     */
    fun mdUpdateOfficeSale(map: HashMap<String, Any?>) {
        save(mModel.mdUpdateOfficeSale(map), false)
    }

    /**
     * 高德租房详情
     */
    fun mapRenHouseDetail(map: HashMap<String, Any>) {
        // The map type here takes only non-null values, unlike the Any? maps passed to the save
        // methods.
        detail(mModel.mapRenHouseDetail(map))
    }

    /**
     * 高德二手房详情
     */
    fun mapSaleHouseDetail(map: HashMap<String, Any>) {
        detail(mModel.mapSaleHouseDetail(map))
    }

    /**
     * 高德写字楼出租详情
     */
    fun mapRentOfficeDetail(map: HashMap<String, Any>) {
        detail(mModel.mapRentOfficeDetail(map))
    }

    /**
     * 高德写字楼出售详情
     */
    fun mapSaleOfficeDetail(map: HashMap<String, Any>) {
        detail(mModel.mapSaleOfficeDetail(map))
    }

    /**
     * 麦滴找房租房详情
     */
    fun mdRenHouseDetail(map: HashMap<String, Any>) {
        detail(mModel.mdRenHouseDetail(map))
    }

    /**
     * 麦滴找房二手房详情
     */
    fun mdSaleHouseDetail(map: HashMap<String, Any>) {
        detail(mModel.mdSaleHouseDetail(map))
    }

    /**
     * 麦滴找房写字楼出租详情
     */
    fun mdRentOfficeDetail(map: HashMap<String, Any>) {
        detail(mModel.mdRentOfficeDetail(map))
    }

    /**
     * 麦滴找房写字楼出售详情
     */
    fun mdSaleOfficeDetail(map: HashMap<String, Any>) {
        // All eight detail methods share the success-and-non-null check in detail.
        detail(mModel.mdSaleOfficeDetail(map))
    }
}
