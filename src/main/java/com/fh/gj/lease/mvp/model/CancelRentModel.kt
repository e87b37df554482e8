/*
 * Supplies the checkout flow with LeaseService requests: loading initial data, settling the bill,
 * submitting or applying for checkout, and reading delivery details. Only initTurnOrChange
 * contains logic. It chooses between two init endpoints by checkout type and builds its own map,
 * while the other methods forward their arguments.
 */
package com.fh.gj.lease.mvp.model

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.lease.mvp.contract.CancelRentContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class CancelRentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CancelRentContract.Model {

    // The type and order number both go straight to checkoutInit. Unlike in initTurnOrChange, the
    // type does not choose an endpoint here.
    override fun initDict(checkOutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).checkoutInit(checkOutType,orderNo)
    }

    override fun initTurnOrChange(checkOutType: Int, orderNo: String): Observable<BaseEntity<CheckOutEntity>> {
        val service = mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
        // A capacity of 1 fits the single key. The order number is sent as parentOrderNo, not
        // orderNo.
        val map = HashMap<String, Any>(1)
        map["parentOrderNo"] = orderNo
        // Only type 2 goes to initChange, and every other value falls through to initTurn. For
        // example, 1 goes to initTurn, 2 to initChange, and 3 to initTurn.
        return if (checkOutType == 2) service.initChange(map) else service.initTurn(map)
    }

    override fun checkoutBill(map: Map<String, Any>): Observable<BaseEntity<CheckoutBillSettleEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).checkoutBill(map)
    }

    override fun checkout(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).checkout(map)
    }

    override fun applyCheckout(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).applyCheckout(map)
    }

    // The order number is wrapped as the single orderNo entry, the same shape
    // DeliveryBillModel.getDetail sends to a different endpoint.
    override fun lookDeliveryDetail(orderNo: String): Observable<BaseEntity<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
                .lookDeliveryDetail(mapOf("orderNo" to orderNo))
    }
}
