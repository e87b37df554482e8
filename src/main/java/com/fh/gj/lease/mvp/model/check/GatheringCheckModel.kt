/*
 * Provides the network calls behind gathering review: store and staff lookups, the income audit
 * list, the audit record list, income detail, and the agree, reject and flow-info actions. Each
 * method obtains LeaseService from the repository manager on every call and returns its Observable
 * untouched. The request therefore fires only when subscribed, and the caller chooses threads and
 * handles errors. No fields change after injection, so calls can come in any order.
 */
package com.fh.gj.lease.mvp.model.check

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.mvp.contract.GatheringCheckContract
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
class GatheringCheckModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GatheringCheckContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getStoreList(map)
    }

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).pageUser(mapOf("dutyIds" to dutyIds))
    }


    /**
     * Paging and filter keys come entirely from the caller's map; this method adds none.
     */
    override fun incomeAuditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).incomeAuditList(map)
    }

    override fun cashAuditRecordList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).cashAuditRecordList(map)
    }


    /**
     * Builds the query from the two arguments, so paymentNo "P1" with type 2 becomes
     * {paymentNo=P1, type=2}. A null paymentNo is put into the map as a null value rather than
     * rejected here.
     */
    override fun incomeDetail(paymentNo: String?, type: Int): Observable<BaseEntity<GatheringCheckDetailEntity>> {

        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).incomeDetail(mapOf("paymentNo" to paymentNo, "type" to type))
    }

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
