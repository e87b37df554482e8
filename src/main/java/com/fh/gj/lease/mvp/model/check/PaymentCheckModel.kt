/*
 * Fetches the data that payment review screens need and sends their approve and reject decisions,
 * with each method returning the LeaseService endpoint's Observable as is. cashAuditRecordList,
 * agreeCheck, rejectCheck and flowInfo call the same endpoints as the gathering model.
 * outlayAuditList and outlayDetail are specific to payments. The model holds no mutable state, and
 * every call asks the repository manager for the service anew.
 */
package com.fh.gj.lease.mvp.model.check

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.mvp.contract.PaymentCheckContract
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PaymentCheckModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentCheckContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getStoreList(map)
    }

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).pageUser(mapOf("dutyIds" to dutyIds))
    }


    /**
     * The caller's map is forwarded unchanged, so the page number and filters must already be in
     * it.
     */
    override fun outlayAuditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).outlayAuditList(map)
    }

    override fun cashAuditRecordList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).cashAuditRecordList(map)
    }


    /**
     * Uses the same key pair as the gathering detail query but sends it to the outlay endpoint, so
     * paymentNo "P9" with type 1 becomes {paymentNo=P9, type=1}. A null paymentNo stays in the map
     * as null.
     */
    override fun outlayDetail(paymentNo: String?, type: Int): Observable<BaseEntity<PaymentCheckDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).outlayDetail(mapOf("paymentNo" to paymentNo, "type" to type))
    }

    /**
     * The map carries the caller's approval fields, and nothing is added or checked before
     * sending.
     */
    override fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).agreeCheck(map)
    }

    override fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).rejectCheck(map)
    }

    override fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).flowInfo(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
