/*
 * Declares the MVP contract for a smart-device list screen: Model calls return RxJava Observables
 * of BaseEntity, and View callbacks take the unwrapped data. Paging reaches the View, because
 * getDeviceList receives the whole PageEntity rather than a bare list.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface IntelligentDeviceContract {

    interface Model : IModel {
        /**
         * 门店列表
         */
        fun getStoreList(map: Map<String, Any?>, isRefresh: Boolean): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * 智能设备列表
         */
        fun deviceList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<IntelligentDeviceItemEntity>>>

        /**
         * 智能设备密码列表
         */
        fun devicePwdItemList(map: Map<String, Any?>): Observable<BaseEntity<List<LockItemEntity>>>

        /**
         * TODO:查看套餐内/套餐外
         */
        fun checkTenantPackage(map: Map<String, Any?>): Observable<BaseEntity<Any>>
    }

    /**
     * checkTenantPackageSuccess takes a type and a device item besides the in-package flag, while
     * checkTenantPackage returns only BaseEntity<Any>, so the caller has to keep the item and type
     * across the request.
     */
    interface View : IView {
        /**
         * 门店列表
         */
        fun getStoreList(list: List<StoreEntity>)

        /**
         * 智能设备列表
         */
        fun getDeviceList(pageEntity: PageEntity<IntelligentDeviceItemEntity>)

        /**
         * 智能设备密码列表
         */
        fun getDevicePwdItemList(list: List<LockItemEntity>)

        /**
         * TODO:获取套餐内/套餐外
         */
        fun checkTenantPackageSuccess(isSetMealIn: Boolean, type: Int, tempDeviceItemEntity: IntelligentDeviceItemEntity)
    }

}
