/*
 * Declares the MVP pair for lease lists. It covers renter and landlord leases, the pre-audit list
 * and reject detail, checkout initialisation, reject-target users and the store filter. Model
 * calls take maps with nullable values or typed keys and return Observables of BaseEntity. Most
 * View callbacks get unwrapped lists, but getLeasePreAuditList keeps the PageEntity.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LeaseListContract {

    interface Model : IModel {

        /**
         * Null map values are allowed here, unlike the non-null maps used by getStoreList.
         */
        fun listLease(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LeaseEntity>>>

        fun listLandlordLease(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LandlordLeaseEntity>>>

        fun leasePreAuditList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<CheckRecordEntity>>>

        /**
         * The reject detail reuses CheckOutEntity, the same type checkOutInit returns.
         */
        fun leasePreRejectDetail(map: Map<String, Any?>): Observable<BaseEntity<CheckOutEntity>>

        // 获取驳回流程人列表
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

        /**
         * Same parameters and result as CancelRentContract.initDict, so one CheckOutEntity shape
         * serves both screens.
         */
        fun checkOutInit(checkOutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>>

        fun getStoreList(map: Map<String,Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
    }

    interface View : IView {

        fun showCheckOutInitSuccess(entity: CheckOutEntity)

        fun getRenterLeaseList(list: List<LeaseEntity>)

        fun getLandlordLeaseList(list: List<LandlordLeaseEntity>)

        /**
         * Keeps the PageEntity wrapper, while both lease list callbacks get bare lists.
         */
        fun getLeasePreAuditList(entity: PageEntity<CheckRecordEntity>)

        fun getLeasePreRejectDetailSuccess(entity: CheckOutEntity)

        /**
         * No Model call returns data for this callback; orderNo has to come from data the caller
         * already holds.
         */
        fun goRestart(orderNo: String)

        // 获取驳回流程人列表
        fun showPageUserSuccess(entities: List<UserEntity>)

        fun getStoreList(list: List<StoreEntity>)
    }
}
