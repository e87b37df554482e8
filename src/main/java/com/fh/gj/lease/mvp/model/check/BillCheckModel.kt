/*
 * Serves as the data layer for bill review screens. Every method fetches the LeaseService Retrofit
 * interface from the injected repository manager and returns that endpoint's Observable without
 * mapping or caching it. Nothing is sent until something subscribes, so threading and error
 * handling stay with the caller. The class keeps no request state, so its methods can be called in
 * any order.
 */
package com.fh.gj.lease.mvp.model.check

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.mvp.contract.BillCheckContract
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

/**
 * Dagger builds one instance per activity scope through the injected constructor, which hands the
 * IRepositoryManager to BaseModel as mRepositoryManager.
 */
@ActivityScope
class BillCheckModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BillCheckContract.Model {

    /**
     * Filled by member injection after construction; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getStoreList(map)
    }

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        // Wraps the raw id string in a one-entry map, so dutyIds "7" goes out as {dutyIds=7}.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).pageUser(mapOf("dutyIds" to dutyIds))
    }

    override fun billAuditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).billAuditList(map)
    }

    override fun billAuditDetail(id: Int): Observable<BaseEntity<BillCheckDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).billAuditDetail(id)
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
