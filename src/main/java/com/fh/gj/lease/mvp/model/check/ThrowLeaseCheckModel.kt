/*
 * Backs the throw-lease review screens with network calls: store and staff lookups, a paged audit
 * list, the detail of one audit, and the agree, reject and flow-info actions. Each method returns
 * the LeaseService Observable directly, so nothing runs until subscription and failures reach the
 * subscriber unchanged. Unlike the payment and gathering models, its detail lookup is keyed by a
 * numeric id rather than a payment number.
 */
package com.fh.gj.lease.mvp.model.check

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract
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
class ThrowLeaseCheckModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ThrowLeaseCheckContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getStoreList(map)
    }

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).pageUser(mapOf("dutyIds" to dutyIds))
    }

    override fun auditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).auditList(map)
    }

    /**
     * Packs both ints into one map, so id 15 with type 3 is sent as {id=15, type=3}. Unlike the
     * bill model's billAuditDetail, the id does not go out as a bare argument.
     */
    override fun checkAuditDetail(id: Int, type: Int): Observable<BaseEntity<ThrowLeaseCheckDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).checkAuditDetail(mapOf("id" to id, "type" to type))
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

    /**
     * Only forwards to BaseModel; this class holds no resources of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
