/*
 * Declares the price check list contract, in which Model methods return RxJava Observables of
 * BaseEntity for the check list, stores and users, and View methods take the unwrapped results.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 价格审核列表
 */
interface PriceCheckContract {
    interface View : IView {
        /**
         * Takes the rows and a Long total as two separate arguments, whereas priceCheckList
         * delivers both inside one PageEntity.
         */
        fun priceCheckListSuccess(entities: List<PriceCheckEntity>, total: Long);
        fun getStoreList(list: List<StoreEntity>);

        /**
         * 人员查询接口.
         */
        fun showPageUserSuccess(entities: List<UserEntity>)
    }

    interface Model : IModel {
        fun priceCheckList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<PriceCheckEntity>>>
        fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * 人员查询接口.
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>;
    }
}
