/*
 * Recalculates the bills for the trusteeship adjustment bill detail view by forwarding the
 * caller's map to LeaseService.billReset. The result is a mutable list of bill rows, which the
 * caller may edit directly.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 托管调差账单详情
 */
@ActivityScope
class TrusteeshipBillDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TrusteeshipBillDetailContract.Model {

    /**
     * Injected into the field after construction, so it is unset inside the constructor.
     */
    @Inject
    lateinit var mApplication: Application


    /**
     * The list type is MutableList, so whoever receives it can change the rows in place.
     */
    override fun billReset(map: Map<String, Any>):Observable<BaseEntity<MutableList<TrusteeshipBillEntity.BillDtoListBean>>>  {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).billReset(map)
    }

    /**
     * Only base cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
