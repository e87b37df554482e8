/*
 * Declares the MVP contract for a map promotion list: it loads stores and paged listings and has
 * publish, off-shelf and order-detail calls, each with a plain variant and an md-prefixed variant
 * for unlisted houses.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface MapGeneralizeContract {
    /**
     * The plain and md calls pair up with identical signatures, so each pair can feed the same
     * View callback; the two order-detail calls take no arguments.
     */
    interface Model : IModel {
        /**
         * 获取门店列表
         */
        fun getStoreList(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * 腾帮图推广列表
         */
        fun getMapGeneralizeList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>>

        /**
         * 腾邦图未上架列表
         */
        fun getMdGeneralizeList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>>

        /**
         * 腾邦图上架
         */
        fun mapPublish(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 腾邦图下架
         */
        fun mapOffShelf(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 腾帮图订单详情
         */
        fun mapOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>>

        /**
         * 未上架腾邦图上架
         */
        fun mdPublish(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架腾邦图下架
         */
        fun mdOffShelf(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架腾帮图订单详情
         */
        fun mdOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>>
    }

    /**
     * getMapGeneralizeListSuccess takes a plain list and a page count, so the PageEntity returned
     * by either list call has to be unpacked into those two values first.
     */
    interface View : IView {
        /**
         * 获取门店列表
         */
        fun getStoreList(list: List<StoreEntity>)

        /**
         * 腾帮图推广列表
         */
        fun getMapGeneralizeListSuccess(list: List<MapGeneralizeListEntity>, pageCount: Int)

        /**
         * 腾邦图上架
         */
        fun mapPublishSuccess()

        /**
         * 腾邦图下架
         */
        fun mapOffShelfSuccess()

        /**
         * 腾帮图订单详情
         */
        fun mapOrderDetailSuccess(data: MapOrderDetailEntity)

    }
}
