/*
 * Declares a room search contract with three keyword-based Model queries, each returning a mutable
 * list of HouseItemEntity, which the View receives as a read-only list through a single callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface QuickAddRenterContract {
    interface View : IView {
        fun showSearchSuccess(entities: List<HouseItemEntity>);
    }

    interface Model : IModel {
        fun searchRoom(keyWords: String): Observable<BaseEntity<MutableList<HouseItemEntity>>>
        /**
         * houseType is nullable, so callers may pass no type at all.
         */
        fun searchRoomByHouseType(keyWords: String, houseType: Int?): Observable<BaseEntity<MutableList<HouseItemEntity>>>
        fun searchCleanKeepAndMaintainRoom(keyWords: String): Observable<BaseEntity<MutableList<HouseItemEntity>>>
    }
}
