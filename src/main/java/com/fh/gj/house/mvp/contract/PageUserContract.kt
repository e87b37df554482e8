/*
 * Declares a one-call MVP contract that fetches users for given duty ids and shows them.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 描述：获取指定商家ID下的管理员
 */
interface PageUserContract {
    interface Model : IModel {

        /**
         * 获取商家用户
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<MutableList<UserEntity>>>

    }

    /**
     * getPageNo lets the View supply the page number, which getPageUser's signature does not take.
     */
    interface View : IView {
        /**
         * 页码
         */
        fun getPageNo():Int
        /**
         * 商家经纪人列表数据
         */
        fun showPageUserSuccess(entities: List<UserEntity>)
    }
}
