/*
 * Loads landlord bill details as a paged result by forwarding a caller-built map to
 * LeaseService.landlordDetail. No keys are added here, so paging and filter values must already be
 * in the map.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.LandlordBillContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LandlordBillModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LandlordBillContract.Model {
    // This field is injected after construction, so it is only safe to read once injection has
    // finished.
    @Inject
    lateinit var mApplication: Application

    override fun landlordBillDetail(map: Map<String, Any>): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).landlordDetail(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
