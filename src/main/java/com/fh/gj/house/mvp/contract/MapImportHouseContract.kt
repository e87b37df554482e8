/*
 * Declares the MVP contract for importing houses on the map: a store list, paged import lists and
 * import calls, the last two each in a plain and an md-prefixed variant for unlisted houses.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface MapImportHouseContract {
    interface Model : IModel {
        /**
         * 获取门店列表
         */
        fun getStoreList(map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * 腾帮图导入列表
         */
        fun getMapImportList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapImportListEntity>>>

        /**
         * 腾邦图未上架列表
         */
        fun getMdImportList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<MapImportListEntity>>>

        /**
         * 腾邦图导入房源
         */
        fun mapImport(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * 未上架腾邦图导入
         */
        fun mdImport(map: Map<String, Any?>): Observable<BaseEntity<Any>>
    }

    /**
     * The View has one list callback, which takes a plain list and a page count, and one import
     * callback with no data, so results from both Model variants have to fit them.
     */
    interface View : IView {
        /**
         * 获取门店列表
         */
        fun getStoreSuccess(list: List<StoreEntity>)

        /**
         * 腾帮图导入列表
         */
        fun getMapImportListSuccess(list: List<MapImportListEntity>, pageCount: Int)

        /**
         * 导入房源成功
         */
        fun mapImportSuccess()
    }
}
