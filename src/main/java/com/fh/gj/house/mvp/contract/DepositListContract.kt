/*
 * Declares the View and Model pair for deposit activity. Consumption and recharge lists are
 * queried separately by map, with the same paged entity type.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface DepositListContract {

    interface View : IView {

        /**
         * total is a Long, taken from the paged result rather than a page count.
         */
        fun getConsumeListSuccess(list: List<ConsumeDetailEntity>, total: Long)
        fun getRechargeListSuccess(list: List<ConsumeDetailEntity>, total: Long)

    }

    interface Model : IModel {

        fun getConsumeList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>>
        fun getRechargeList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>>

    }

}
