/*
 * Declares the View and Model pair for editing a house address. A city list and a store list by
 * city feed the selection, then updateAddressInfo saves it. Every request is a MutableMap.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface CompileHouseAddressContract {

    interface View : IView {

        fun getCityList(cityList: List<CityEntity>)

        fun getStoreList(storeList: List<StoreEntity>)

        fun updateSuccess()

    }

    interface Model : IModel {

        fun cityList(@Body map: MutableMap<String, Any>): Observable<BaseEntity<List<CityEntity>>>
        /**
         * The store payload is a MutableList, but getStoreList takes a read-only List. The view
         * therefore cannot rely on changing it.
         */
        fun getStoreListByCity(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<StoreEntity>>>
        fun updateAddressInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    }

}
