/*
 * Declares the MVP pair for the detail of one submitted application. It loads the rent check info
 * and its approval flow through two separate map-based calls, each reported to its own View
 * callback.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.RentCheckInfoEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SubmitDetailContract {

    interface Model : IModel {

        fun rentCheckInfo(map:Map<String,Any>): Observable<BaseEntity<RentCheckInfoEntity>>

        /**
         * Flow info is fetched separately from rentCheckInfo, so the two results can reach the
         * View in either order.
         */
        fun flowInfo(map:Map<String,Any>): Observable<BaseEntity<FlowInfoEntity>>
    }

    interface View : IView {
        fun getRentCheckInfoSuccess(entity:RentCheckInfoEntity)

        fun getFlowInfoSuccess(entity: FlowInfoEntity)
    }
}
