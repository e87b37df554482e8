/*
 * Declares the price check detail contract, in which the Model fetches flow info and sends agree
 * or reject requests, and the View receives flow info and one checkResult call for either outcome.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PriceCheckDetailContract {
    interface View : IView {
        fun getFlowInfoSuccess(entity: FlowInfoEntity)
        /**
         * msg is nullable, so a result can arrive without any text.
         */
        fun checkResult(agree: Boolean, msg: String?)
    }

    interface Model : IModel {
        fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>
        fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>
    }
}
