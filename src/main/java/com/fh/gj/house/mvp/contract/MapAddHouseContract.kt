/*
 * Declares the MVP contract for creating, loading and editing map house listings. The Model covers
 * four kinds of listing: rental homes, sale homes, rental offices and sale offices. Each kind has
 * add, detail and update calls in a set for listed houses, and again in a parallel set prefixed md
 * for unlisted houses. Image upload, store lookup by city and a city list complete the Model. The
 * View has far fewer callbacks than the Model has calls, and no state is kept here, so the caller
 * picks the variant and routes its result to the shared callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

/**
 * 腾邦新增房源页面协议
 */
interface MapAddHouseContract {
    /**
     * Every request except uploadFile takes a Map<String, Any?>, so null values may be passed. All
     * eight detail calls return MapRentHouseDetailEntity whatever the kind or listed state, and
     * every add and update call returns BaseEntity<Any>.
     */
    interface Model : IModel {
        /**
         * 上传图片
         */
        fun uploadFile(file: File): Observable<BaseEntity<String>>

        /**
         * 获取腾帮图门店信息
         */
        fun getStoreListByCity(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * 获取城市列表
         */
        fun cityList(map: Map<String, Any?>): Observable<BaseEntity<List<CityEntity>>>

        /**
         * 已上架普通出租房新增
         */
        fun addRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架普通出售房新增
         */
        fun addSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架出租写字楼新增
         */
        fun addOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架出售写字楼新增
         */
        fun addOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 获取普通出租详情
         */
        fun mapRenHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取普通出售详情
         */
        fun mapSaleHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取出租写字楼详情
         */
        fun mapRentOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取出售写字楼详情
         */
        fun mapSaleOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 已上架普通出租房更新
         */
        fun updateRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架普通出售房更新
         */
        fun updateSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架出租写字楼更新
         */
        fun updateOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 已上架出售写字楼更新
         */
        fun updateOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>>


        /**
         * 未上架普通出租房新增
         */
        fun mdAddRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架普通出售房新增
         */
        fun mdAddSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架出租写字楼新增
         */
        fun mdAddOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架出售写字楼新增
         */
        fun mdAddOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 获取未上架普通出租详情
         */
        fun mdRenHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取未上架普通出售详情
         */
        fun mdSaleHouseDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取未上架出租写字楼详情
         */
        fun mdRentOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 获取未上架出售写字楼详情
         */
        fun mdSaleOfficeDetail(map: Map<String, Any?>): Observable<BaseEntity<MapRentHouseDetailEntity>>

        /**
         * 未上架普通出租房更新
         */
        fun mdUpdateRentHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架普通出售房更新
         */
        fun mdUpdateSaleHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架出租写字楼更新
         */
        fun mdUpdateOfficeRent(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架出售写字楼更新
         */
        fun mdUpdateOfficeSale(map: Map<String, Any?>): Observable<BaseEntity<Any>>

    }

    /**
     * addSuccess and updateSuccess take no arguments, so they cannot tell which kind of listing
     * was saved. mapRenHouseDetailSuccess takes the single detail type that every detail call
     * returns. showUploadFileSuccess takes an index that uploadFile never receives, so the caller
     * has to keep the index with each upload.
     */
    interface View : IView {

        /**
         * 上传图片成功
         */
        fun showUploadFileSuccess(index: Int,url: String)

        /**
         * 获取城市列表
         */
        fun showGetCitySuccess(list: List<CityEntity>)

        /**
         * 获取门店信息列表
         */
        fun showGetStoreSuccess(list: List<StoreEntity>)

        /**
         * 新增成功
         */
        fun addSuccess()

        /**
         * 更新成功
         */
        fun updateSuccess()

        /**
         * 获取详情成功
         */
        fun mapRenHouseDetailSuccess(data: MapRentHouseDetailEntity)

    }
}
