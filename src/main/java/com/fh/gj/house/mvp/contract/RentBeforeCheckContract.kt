/*
 * Declares the pre-rent check contract, which covers both the audit list and a single audit's
 * detail. The Model fetches audits, stores, detail, flow info, check info, reject details and
 * users, and sends agree or reject requests, each as an Observable of BaseEntity. The View takes
 * the unwrapped payloads with one callback per query, and agree and reject share checkResult.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 租前点检
 */
interface RentBeforeCheckContract {
    interface View : IView {
        /**
         * Takes only the audit rows, while auditList returns a PageEntity, so no total reaches the
         * View through this callback.
         */
        fun auditList(entities: List<BaseCheckEntity>);
        fun getStoreList(list: List<StoreEntity>);
        fun orderAuditDetail(entity: RentBeforeCheckDetailEntity)
        fun getFlowInfoSuccess(entity: FlowInfoEntity)
        fun getBeforeCheckInfoSuccess(entity: BeforeCheckDetailEntity)
        fun checkResult(agree: Boolean, msg: String?)
        /**
         * 租前点检状态flag
         */
        fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity)

        /**
         * 人员查询接口.
         */
        fun showPageUserSuccess(entities: List<UserEntity>)
    }

    interface Model : IModel {
        fun auditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
        /**
         * Has the same signature as getStoreList in PriceCheckContract, including the Boolean
         * update flag.
         */
        fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
        /**
         * Unlike the map-based queries, this one is keyed by a single Int id.
         */
        fun orderAuditDetail(id: Int): Observable<BaseEntity<RentBeforeCheckDetailEntity>>
        fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>
        fun beforeCheckInfo(map: Map<String, Any>): Observable<BaseEntity<BeforeCheckDetailEntity>>
        fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>
        /**
         * 租前点检状态flag
         */
        fun leasePreRejectDetail(map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

        /**
         * 人员查询接口.
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

    }
}
