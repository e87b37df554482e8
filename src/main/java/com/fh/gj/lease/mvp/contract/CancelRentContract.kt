/*
 * Declares the MVP pair for checking out of a lease. It loads initial data for a plain checkout or
 * for a room change or sublet, fetches the settlement bill and delivery pictures, and submits the
 * checkout. Both initialisers return CheckOutEntity but report to separate View callbacks, so the
 * caller must route each result to the matching one. Model results are Observables of BaseEntity.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

/**
 * 释放合同
 * @param checkOutType 审批类型
 * @param orderNo 合同号/转租单号/调房单号
 *
 */
interface CancelRentContract {

    interface Model : IModel {
        fun initDict(checkOutType:Int, orderNo:String):Observable<BaseEntity<CheckOutEntity>>
        // 换房或者转租初始化
        fun initTurnOrChange(checkOutType:Int, orderNo:String):Observable<BaseEntity<CheckOutEntity>>

        /**
         * applyCheckout and checkout both return EmptyEntity, so any audit state shown by
         * showCheckoutSuccess has to come from outside these responses.
         */
        fun applyCheckout(map:Map<String,Any>):Observable<BaseEntity<EmptyEntity>>

        fun checkout(map:Map<String,Any>):Observable<BaseEntity<EmptyEntity>>

        /**
         * Picture addresses come back as plain strings and reach showDeliveryDetailSuccess as
         * picList.
         */
        fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<List<String>>>

        fun checkoutBill(@Body map:Map<String, Any>): Observable<BaseEntity<CheckoutBillSettleEntity>>
    }

    interface View : IView {
        fun showInitDictSuccess(entity: CheckOutEntity)

        fun showInitTurnOrChangeSuccess(initEntity: CheckOutEntity)

        fun showCheckoutSuccess(hasAudit: Int) // 是否需提交审核，0:已换房申请审核中,1:审核中,2:完成

        fun showDeliveryDetailSuccess(picList: List<String>)

        fun checkoutBillSuccess(entity: CheckoutBillSettleEntity)
    }
}
