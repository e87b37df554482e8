/*
 * Declares the View and Model pair for a lease contract's detail screen. It loads the LeaseEntity,
 * cancels the lease, and starts the continue, transfer-or-change and check-out flows. The last two
 * both yield a CheckOutEntity.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ContractDetailContract {

    interface View : IView {

        fun showTenantContractSuccess(entity: LeaseEntity)
        /**
         * This receives the CheckOutEntity from initTurnOrChange, and showCheckOutInitSuccess
         * receives the one from checkOutInit.
         */
        fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity)
        fun initReserveSuccess(entity: InitSaveAndEditLeaseEntity?)
        fun showCheckOutInitSuccess(entity: CheckOutEntity)
        fun cancelLeaseSuccess()

    }

    interface Model : IModel {

        fun getContractInfo(orderNo: String): Observable<BaseEntity<LeaseEntity>>
        fun cancelLease(orderNo: String): Observable<BaseEntity<Any>>
        /**
         * orderNo comes first here, but initTurnOrChange and checkOutInit put the type Int first.
         * Keep the argument order in mind when calling them.
         */
        fun initContinueRent(orderNo: String, orderType: Int): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>
        fun initTurnOrChange(checkOutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>>
        fun checkOutInit(checkoutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>>

    }

}
