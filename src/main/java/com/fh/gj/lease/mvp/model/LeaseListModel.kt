/*
 * Supplies the data for the lease list screen: tenant contracts, landlord contracts, pre-audit
 * submissions, stores, department users, reject or audit details and checkout setup. Every method
 * fetches LeaseService from the repository manager on each call and hands back its Observable
 * unchanged. The paging and filter keys are built by the caller, and most of these maps allow null
 * values.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ActivityScope gives one instance per activity component, so every list tab served by that
 * component shares this model.
 */
@ActivityScope
class LeaseListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LeaseListContract.Model {
    /**
     * This field is filled by field injection after the constructor runs. Reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    //租赁合同-列表
    override fun listLease(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LeaseEntity>>> {
        // The caller's map is forwarded untouched, including any entries with null values.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).listLease(map)
    }

    // 查询门店
    override fun getStoreList(
        map: Map<String, Any>,
        update: Boolean
    ): Observable<BaseEntity<List<StoreEntity>>> {
        // The update flag is not used here, so true and false send the same request.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).storeList(map)
    }

    //房东合约列表
    override fun listLandlordLease(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LandlordLeaseEntity>>> {
        // The map is passed through as is. Paging values come from the caller.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .listLandlordLease(map)
    }

    //我的提交列表
    override fun leasePreAuditList(map: Map<String, Any?>): Observable<BaseEntity<PageEntity<CheckRecordEntity>>> {
        // The map is forwarded as given and the result comes back as a page of check records.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .leasePreAuditList(map)
    }

    //查部门人员列表
    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        // The dutyIds string is wrapped as the only entry of a new map, under the key "dutyIds".
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).pageUser(
            mapOf(Pair("dutyIds", dutyIds))
        )
    }

    //拒绝详情/审核详情
    override fun leasePreRejectDetail(map: Map<String, Any?>): Observable<BaseEntity<CheckOutEntity>> {
        // One call serves both the reject detail and the audit detail. The map alone decides which
        // record is returned.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .leasePreRejectDetail(map)
    }

    //退租初始化
    override fun checkOutInit(
        checkOutType: Int,
        orderNo: String
    ): Observable<BaseEntity<CheckOutEntity>> {
        // Unlike the other methods, this one passes its two values as separate arguments instead
        // of a map.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .checkoutInit(checkOutType, orderNo)
    }

    /**
     * Nothing is released here beyond what BaseModel.onDestroy already does.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
