/*
 * Declares the MVP contract for the meter reading list, pairing a paged list query with a lookup
 * of merchant users by duty ids.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 描述：抄表
 */
interface MeterCheckContract {
    interface Model : IModel {
        /**
         * 抄表清单列表
         */
        fun meterCheckList(params: Map<String, Any>): Observable<BaseEntity<PageEntity<MeterCheckEntity>>>
        /**
         * 获取商家经纪人列表数据
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>
    }

    /**
     * meterCheckListSuccess takes a Long total next to the list, so the PageEntity from
     * meterCheckList is split before it arrives.
     */
    interface View : IView {
        /**
         * 商家经纪人列表数据
         */
        fun showPageUserSuccess(list: List<UserEntity>)
        /**
         * 抄表列表数据
         */
        fun meterCheckListSuccess(list: List<MeterCheckEntity>,total: Long)
    }
}
