/*
 * Sends a tenant's lease renewal request. The caller builds the request map, the model forwards it
 * to LeaseService.delayLease, and it returns an Observable whose body is empty.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.RenterPostponeContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 租客续租申请
 */
@ActivityScope
class RenterPostponeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RenterPostponeContract.Model {

    /**
     * Injected after construction. Reading it earlier throws.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * The map type does not allow null values. Success carries no data, so callers can only check
     * the response status.
     */
    override fun delayLease(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .delayLease(map)
    }

    /**
     * Only BaseModel's cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
